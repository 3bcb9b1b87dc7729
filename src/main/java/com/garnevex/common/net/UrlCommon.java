package com.garnevex.common.net;

/**
 * Holds the common URL parts and appends them to a request's query.
 */
public class UrlCommon {

    private static String mCommon = "";

    public static void setCommon(String common) {
        mCommon = common;
    }

    public static String append(String url) {
        return url + (url.contains("?") ? "&" : "?") + mCommon;
    }
}
