/*
 * Stand-in for the picture library's ToastUtil, which can't be had here: it shows the toast.
 */
package com.haibuzou.piclibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
