/*
 * Holds the name label and picture grid of one group row, and the constructor has ButterKnife fill
 * the annotated fields from the given row view once per inflated row.
 */
package com.garnevex.wbx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.wbx.R;
import com.garnevex.wbx.view.HeaderGridView;

public class WxHeaderAdatper$ViewHolder {
    @InjectView(R.id.item_wx_header_name_tv)
    public TextView nameTv;

    @InjectView(R.id.item_wx_header_gridview)
    public HeaderGridView gridView;

    WxHeaderAdatper$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
