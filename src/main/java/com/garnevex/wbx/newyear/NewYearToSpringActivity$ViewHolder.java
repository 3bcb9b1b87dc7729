/*
 * Holds the views of one program row, so the adapter can set text on a redraw without searching
 * the row again.
 */
package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.wbx.R;

public class NewYearToSpringActivity$ViewHolder
{

    /**
     * Binds the fields from the given row view at once, so a holder is complete as soon as it is
     * constructed.
     */
    NewYearToSpringActivity$ViewHolder(View convertView) {
        ButterKnife.inject(this,convertView);
    }

    /**
     * 顶部分割线
     */
    @InjectView(R.id.item_divider_top)
    View dividerTop;

    /**
     * 节目类型
     */
    @InjectView(R.id.item_type)
    TextView typeTv;

    /**
     * 节目名称
     */
    @InjectView(R.id.item_name)
    TextView nameTv;

    /**
     * 演员
     */
    @InjectView(R.id.item_actor)
    TextView actorTv;

    @InjectView(R.id.item_divider_bottom)
    View dividerBottom;
}
