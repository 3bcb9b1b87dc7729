/*
 * Formats times with Chinese-locale patterns and names today's day of the week.
 */
package com.garnevex.common.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormat {

    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getCurrentTime(String pattern) {
        return longToString(System.currentTimeMillis(), pattern);
    }

    public static String longToString(long time, String pattern) {
        // A new SimpleDateFormat per call, so the method holds no shared formatter state between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Today's week day, e.g. "星期三".
     */
    public static String getWeekName() {
        // Calendar.SUNDAY is 1, so subtracting 1 maps it to index 0; Wednesday (4) gives index 3.
        return WEEK_NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
