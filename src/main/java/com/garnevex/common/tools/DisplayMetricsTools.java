/*
 * Converts density-independent pixels into whole screen pixels.
 */
package com.garnevex.common.tools;

import android.content.Context;

public class DisplayMetricsTools {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
