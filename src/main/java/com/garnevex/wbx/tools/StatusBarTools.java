package com.garnevex.wbx.tools;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Colours the system status bar where the system lets an app do so (Android 5 and later).
 */
public class StatusBarTools {

    public static void setColorRes(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
        }
    }
}
