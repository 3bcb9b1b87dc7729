package com.garnevex.wbx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that reads as plain text: no underline or frame, so a mock screen can be edited in
 * place.
 */
public class MEditText extends EditText {

    public MEditText(Context context) {
        super(context);
        setBackground(null);
    }

    public MEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
    }
}
