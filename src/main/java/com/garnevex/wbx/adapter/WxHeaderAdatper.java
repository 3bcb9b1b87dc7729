/*
 * Lists groups of users, with each row showing a group's type_name above a HeaderGridView of its
 * users. Rows are inflated once and reused through the holder tag. Each bind resets the text and
 * pictures and attaches a new item-click listener built from this adapter and that row's
 * WxUserList.
 */
package com.garnevex.wbx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garnevex.wbx.R;
import com.garnevex.wbx.bean.WxUserList;

import java.util.List;

import unnamed.WxHeaderItemClickListener;

public class WxHeaderAdatper extends BaseAdapterEx<WxUserList>{

    public WxHeaderAdatper(Context context, List<WxUserList> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.item_wx_header,null);
            WxHeaderAdatper$ViewHolder holder=new WxHeaderAdatper$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        WxHeaderAdatper$ViewHolder holder=(WxHeaderAdatper$ViewHolder)convertView.getTag();
        WxUserList wxUserList=mList.get(position);
        holder.nameTv.setText(wxUserList.type_name);
        holder.gridView.setPictures(wxUserList.users);
        // The listener is rebuilt on every bind, so a recycled grid reports clicks against its
        // current group rather than the group it showed before.
        holder.gridView.setOnItemClickListener(new WxHeaderItemClickListener(this,wxUserList));
        return convertView;
    }
}
