/*
 * When the field loses focus, it strips everything but digits and dots from the text and sets it
 * back as "￥" followed by DoubleUtils.formatD of the parsed value.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.garnevex.common.tools.DoubleUtils;

/**
 * A plain-text amount: when it loses the focus, what was typed is shown again as "￥" and two
 * decimals.
 */
public class MDoubleEditText extends MEditText {

    public MDoubleEditText(Context context) {
        super(context);
    }

    public MDoubleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            // Example: "￥1,234.5" becomes "1234.5"; the ￥ added on an earlier loss of focus is
            // stripped here as well.
            String digits = getText().toString().replaceAll("[^0-9.]", "");
            try {
                setText("￥" + DoubleUtils.formatD(Double.parseDouble(digits)));
            } catch (NumberFormatException e) {
                setText("￥" + DoubleUtils.formatD(0));
            }
        }
    }
}
