/*
 * A RelativeLayout whose child with id drag_view can be dragged. Touch handling goes to a
 * ViewDragHelper built with a CallViewDragCallback that receives this view: intercept and touch
 * events go to the helper, and computeScroll keeps redrawing while the helper settles a released
 * view. The min, max and listener fields are only held here; no code in this class reads them.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnevex.wbx.R;

import unnamed.CallViewDragCallback;

public class CallView extends RelativeLayout {
    public ViewDragHelper mDragger;  //拖拽辅助类

    public CallView(Context context) {
        super(context);
        init(context);
    }

    public CallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }


    public CallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    public View mDragView;
    public int min;
    public int max;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up after inflation because children declared in XML are not attached before this
        // point, so mDragView is null until then.
        mDragView = findViewById(R.id.drag_view);
    }

    private void init(Context context) {
        // Every constructor runs this, so the helper exists before any touch or scroll call
        // reaches it.
        mDragger = ViewDragHelper.create(this, new CallViewDragCallback(this));
    }

    @Override
    public void computeScroll() {
        //第二个参数为true，继续滚动 返回true
        if (mDragger.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        mDragger.processTouchEvent(e);
        // Returning true claims the whole gesture, so later move and up events keep reaching the
        // helper.
        return true;
    }

    public CallView$onDragEndListener onDragEndListener;

    public void setOnDragEndListener(CallView$onDragEndListener listener) {
        this.onDragEndListener = listener;
    }

}
