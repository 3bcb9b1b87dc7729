/*
 * Stand-in for the Umeng analytics SDK (AnalyticsConfig), which can't be had here: it keeps the
 * key and channel it is given and sends nothing anywhere.
 */
package com.umeng.analytics;

public class AnalyticsConfig {

    static String appkey;
    static String channel;

    public static void setAppkey(String key) {
        appkey = key;
    }

    public static void setChannel(String channelName) {
        channel = channelName;
    }
}
