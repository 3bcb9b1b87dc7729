package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Holds the views of one list row, found once when the holder is built.
 */
public class NewYearIdleActivity$ViewHolder {

    @InjectView(2131492999)
    public View dividerTop;

    @InjectView(2131493000)
    public ImageView flagIv;

    @InjectView(2131492891)
    public TextView nameTv;

    @InjectView(2131493002)
    public TextView numTv;

    @InjectView(2131493003)
    public TextView desTv;

    @InjectView(2131493001)
    public LinearLayout callLayout;

    @InjectView(2131492942)
    public TextView contentTv;

    @InjectView(2131493004)
    View dividerBottom;

    /**
     * The view passed in must contain all eight ids, or injection throws.
     */
    public NewYearIdleActivity$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
