/*
 * The constructor moves the content view out of its parent into this frame, at the same index and
 * with the content's layout params. It then stacks the content, a centred ProgressBar and a
 * full-size error text. showLoading, showError and hide each go through show with exactly one flag
 * true, so one of the three views is visible at a time and isError is kept in step.
 */
package com.garnevex.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Takes the place of a content view in its parent and shows, over it, loading, the content itself,
 * or an error that can be tapped.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * True only while the error text is showing; every other state sets it false.
     */
    public boolean isError;
    private final View mContent;
    private final ProgressBar mLoadingView;
    private final TextView mErrorView;

    public LoadingLayout(Context context, View content) {
        super(context);
        mContent = content;
        ViewGroup parent = (ViewGroup) content.getParent();
        // With no parent, the content is just wrapped, and the constructor attaches this layout
        // nowhere.
        if (parent != null) {
            int index = parent.indexOfChild(content);
            // The index is read before removal so this layout takes the content's exact slot among
            // its siblings.
            parent.removeView(content);
            // The content's own layout params move to this layout, so it is sized where the
            // content was.
            parent.addView(this, index, content.getLayoutParams());
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLoadingView = new ProgressBar(context);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mErrorView = new TextView(context);
        mErrorView.setText("加载失败，点击重试");
        mErrorView.setGravity(Gravity.CENTER);
        // Added last, the error text is drawn above the content and the spinner.
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts with the content showing and the loading and error views gone.
        hide();
    }

    public void showLoading() {
        show(false, true, false);
    }

    public void showError() {
        show(false, false, true);
    }

    /**
     * Hides loading and error, so the content shows.
     */
    public void hide() {
        show(true, false, false);
    }

    /**
     * The listener is set on the error text only, and a GONE view gets no taps, so it fires only
     * while the error shows.
     */
    public void setErrorClickListener(OnClickListener listener) {
        mErrorView.setOnClickListener(listener);
    }

    private void show(boolean content, boolean loading, boolean error) {
        isError = error;
        mContent.setVisibility(content ? VISIBLE : GONE);
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        mErrorView.setVisibility(error ? VISIBLE : GONE);
    }
}
