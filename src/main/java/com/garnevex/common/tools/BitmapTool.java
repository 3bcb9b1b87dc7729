/*
 * Decodes a drawable resource of the given Context into a Bitmap at the resource's density-scaled
 * size.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapTool {

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
