/*
 * Watches every global layout of the activity's decor view, measures the visible part of the
 * window, and compares that height with the last one it recorded. The first layout only sets this
 * baseline. After that, a drop of more than MIN_KEYBOARD_HEIGHT pixels is reported through
 * keyBoardShow and a rise of the same size through keyBoardHide, and each report moves the
 * baseline to the new height. Changes of 200 or less leave the baseline as it was.
 */
package com.garnevex.wbx.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells its listener when the soft keyboard shows or hides, from the height of the window's
 * visible part.
 */
public class SoftKeyBoardListener {

    /** A change smaller than this is not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    /**
     * Zero means no layout has been seen yet; otherwise this is the height the next layout is
     * compared with.
     */
    private int rootViewVisibleHeight;
    private final OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                onVisibleHeight(r.height());
            }
        });
    }

    private void onVisibleHeight(int visibleHeight) {
        // Example: with a baseline of 1800, a visible height of 1000 calls keyBoardShow(800) and
        // makes 1000 the baseline; a later 1800 then calls keyBoardHide(800).
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
        } else if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
            listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
            rootViewVisibleHeight = visibleHeight;
        } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
            listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
            rootViewVisibleHeight = visibleHeight;
        }
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The layout listener registered by the constructor keeps this instance reachable, so the
        // new object need not be stored.
        new SoftKeyBoardListener(activity, listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
