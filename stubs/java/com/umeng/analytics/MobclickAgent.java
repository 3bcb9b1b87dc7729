/*
 * Stand-in for the Umeng analytics SDK (MobclickAgent), which can't be had here: it takes the
 * settings the app makes and sends nothing anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    static boolean debugMode;
    static boolean activityDurationTrack;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** The real SDK fetches its online settings here; the stand-in has none to fetch. */
    public static void updateOnlineConfig(Context context) {
    }

    public static void openActivityDurationTrack(boolean track) {
        activityDurationTrack = track;
    }
}
