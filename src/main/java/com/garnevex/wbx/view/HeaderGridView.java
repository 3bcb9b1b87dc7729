/*
 * Stores the users of one avatar group and their count in public fields, then hands this view to a
 * new HeaderGridAdapter.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garnevex.common.local.bean.User;

import java.util.List;

import unnamed.HeaderGridAdapter;

/**
 * The grid of one avatar group, drawn by HeaderGridAdapter.
 */
public class HeaderGridView extends ExpandGridView {

    public List<User> mUsers;
    public int pic_sz;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPictures(List<User> users) {
        mUsers = users;
        // pic_sz is the list's size at the time of this call; a later change to the list does not
        // update it.
        pic_sz = users.size();
        // Both fields are set before the adapter is created, so they are filled in when the
        // adapter receives this view.
        setAdapter(new HeaderGridAdapter(this));
    }
}
