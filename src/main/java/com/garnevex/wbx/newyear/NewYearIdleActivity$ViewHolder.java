/*
 * Holds the eight views of one idle-list row, looked up once when the holder is built from that
 * row.
 */
package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.wbx.R;

public class NewYearIdleActivity$ViewHolder {

    @InjectView(R.id.divider_top)
    public View dividerTop;

    @InjectView(R.id.flag_iv)
    public ImageView flagIv;

    @InjectView(R.id.name_tv)
    public TextView nameTv;

    @InjectView(R.id.num_tv)
    public TextView numTv;

    @InjectView(R.id.des_tv)
    public TextView desTv;

    @InjectView(R.id.call_layout)
    public LinearLayout callLayout;

    @InjectView(R.id.contentTv)
    public TextView contentTv;

    @InjectView(R.id.divider_bottom)
    View dividerBottom;

    /**
     * The row view must already be inflated; injection fails if any of the eight ids is missing
     * from it.
     */
    public NewYearIdleActivity$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
