/*
 * Restricts input to numbers. Unlike the single listener that View.setOnFocusChangeListener takes,
 * it keeps a list of focus listeners, each told of every focus change in the order it was added.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain-text field for a whole number that tells any number of focus listeners.
 */
public class MNumEditText extends MEditText {

    /**
     * Listeners are never removed, and adding the same one twice calls it twice.
     */
    private final List<OnFocusChangeListener> focusListeners = new ArrayList<OnFocusChangeListener>();

    public MNumEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public MNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void addOnFocusListener(OnFocusChangeListener listener) {
        focusListeners.add(listener);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Listeners run after the superclass handling, with focused true on gain and false on
        // loss.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        for (OnFocusChangeListener listener : focusListeners) {
            listener.onFocusChange(this, focused);
        }
    }
}
