/*
 * Reads the channel tag that the build places in the manifest's application meta-data.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtil {

    /**
     * The "CHANNEL" meta-data of the manifest's application, or defaultChannel when there is none.
     */
    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // The value is fetched as an Object, and String.valueOf turns a number-typed value
            // into text; a missing bundle or key falls through to defaultChannel.
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure only logs the stack trace, then returns defaultChannel below.
            e.printStackTrace();
        }
        return defaultChannel;
    }
}
