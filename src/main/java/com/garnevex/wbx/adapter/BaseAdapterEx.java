package com.garnevex.wbx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * An adapter over a list, with the context and inflater its rows need; the row listeners reach
 * them too.
 */
public abstract class BaseAdapterEx<T> extends BaseAdapter {

    public Context mContext;
    public List<T> mList;
    public LayoutInflater mInflater;

    public BaseAdapterEx(Context context, List<T> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
