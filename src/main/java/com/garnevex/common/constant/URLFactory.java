/*
 * Builds, once, the server base and the query fragment that requests share; init must run after
 * APPConstant.mPartnerNo is set, and before that call both getters return null.
 */
package com.garnevex.common.constant;

import android.content.Context;

import com.garnevex.common.tools.AppVersionHelper;
import com.garnevex.wbx.R;

/**
 * Reads the server address setting and prepares the parts that every request carries.
 */
public class URLFactory {

    private static String mServer;
    private static String mUrlCommonParts;

    public static void init(Context context) {
        mServer = context.getString(R.string.server_url);
        // The partner number and version are copied in at this moment, so later changes to them do
        // not reach mUrlCommonParts until init runs again.
        mUrlCommonParts = "partnerno=" + APPConstant.mPartnerNo
                + "&version=" + AppVersionHelper.getVersionCode(context)
                + "&package=" + AppVersionHelper.getPackageName(context);
    }

    public static String getServer() {
        return mServer;
    }

    public static String getUrlCommonParts() {
        return mUrlCommonParts;
    }
}
