package com.garnevex.wbx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import java.util.Arrays;

import unnamed.FeedImageGridAdapter;

/**
 * The picture grid of a Moments post. One picture gets a single cell; four are laid out two by
 * two in three columns, the third cell of the first row hidden; any other number fills rows of
 * three.
 */
public class QYFeedListImageGridView extends ExpandGridView {

    public int mModifiedPicSize;
    public String[] mModifiedUrls;
    public boolean[] mBShowOrHideCell;

    public QYFeedListImageGridView(Context context) {
        super(context);
    }

    public QYFeedListImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPictures(String[] urls) {
        if (urls.length == 4) {
            mModifiedUrls = new String[]{urls[0], urls[1], "", urls[2], urls[3]};
            mBShowOrHideCell = new boolean[]{true, true, false, true, true};
        } else {
            mModifiedUrls = urls.clone();
            mBShowOrHideCell = new boolean[urls.length];
            Arrays.fill(mBShowOrHideCell, true);
        }
        mModifiedPicSize = mModifiedUrls.length;
        setNumColumns(urls.length == 1 ? 1 : 3);
        setAdapter(new FeedImageGridAdapter(this));
    }

    public AbsListView.LayoutParams getDFTLayoutParams(int width, int height) {
        return new AbsListView.LayoutParams(width, height);
    }
}
