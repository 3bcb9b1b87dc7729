/*
 * Answers whether the device currently has a connected active network, using a Context stored once
 * at startup.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetTools {

    private static Context mContext;

    public static void initApplicationContext(Context context) {
        // Keeps the application context rather than the caller's, so holding it statically doesn't
        // pin an Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Requires initApplicationContext first; otherwise mContext is null and the call throws
     * NullPointerException. It returns false when there is no active network.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
