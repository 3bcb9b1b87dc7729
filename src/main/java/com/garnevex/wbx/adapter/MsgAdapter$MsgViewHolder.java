/*
 * Caches the child views of one inflated chat-message row, so MsgAdapter can rebind a recycled row
 * without repeating the lookups. MsgAdapter stores the holder as the row's tag.
 */
package com.garnevex.wbx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnevex.wbx.R;

public class MsgAdapter$MsgViewHolder {
    public ImageView head_iv;
    public TextView content_tv;
    public TextView time_tv;
    public TextView type_des_tv;
    public TextView des_tv;
    public View space_layout;
    public ImageView img_iv;
    public RelativeLayout bg_layout;

    /**
     * One holder type serves every message layout, so any field whose id is missing from the
     * inflated layout stays null, and callers must check it, as MsgAdapter does for head_iv.
     */
    public MsgAdapter$MsgViewHolder(View view) {
        content_tv = (TextView) view.findViewById(R.id.item_txt_msg_tv);
        des_tv = (TextView) view.findViewById(R.id.des);
        time_tv = (TextView) view.findViewById(R.id.time);
        type_des_tv = (TextView) view.findViewById(R.id.type_des);
        head_iv = (ImageView) view.findViewById(R.id.head);
        img_iv = (ImageView) view.findViewById(R.id.item_img_msg_iv);
        space_layout = view.findViewById(R.id.space);
        bg_layout = (RelativeLayout) view.findViewById(R.id.bg_layout);
    }
}
