package com.garnevex.common.constant;

/**
 * Values fixed when the application starts.
 */
public class APPConstant {

    /**
     * Partner number: the channel from the manifest followed by "0101". MApplication.initChannel
     * sets it.
     */
    public static String mPartnerNo = "";
}
