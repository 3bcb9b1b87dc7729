/*
 * Stand-in for the Umeng analytics SDK (AnalyticsConfig), which can't be had here: it takes the
 * key and channel it is given and sends nothing anywhere.
 */
package com.umeng.analytics;

public class AnalyticsConfig {

    public static void setAppkey(String key) {
    }

    public static void setChannel(String channelName) {
    }
}
