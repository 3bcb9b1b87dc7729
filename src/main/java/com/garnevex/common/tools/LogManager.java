/*
 * Logs through android.util.Log behind a single global switch, which is on by default.
 */
package com.garnevex.common.tools;

import android.util.Log;

public class LogManager {

    private static final String TAG = "wbx";
    private static boolean SHOW_LOG = true;

    /**
     * Affects every later call on every thread; messages are dropped entirely while it is false.
     */
    public static void setSHOW_LOG(boolean show) {
        SHOW_LOG = show;
    }

    public static void d(String msg) {
        // Messages without a tag go under "wbx".
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (SHOW_LOG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable e) {
        if (SHOW_LOG) {
            Log.e(tag, msg, e);
        }
    }
}
