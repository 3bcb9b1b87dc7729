/*
 * List adapter that draws each program as one row of type, name and actor text, reusing recycled
 * row views through a ViewHolder kept in the view's tag.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garnevex.wbx.R;
import com.garnevex.wbx.adapter.BaseAdapterEx;

import java.util.List;

public class NewYearToSpringActivity$ProgramAdapter extends BaseAdapterEx<NewYearToSpringActivity$Program>
    {


        public NewYearToSpringActivity$ProgramAdapter(Context mContext, List<NewYearToSpringActivity$Program> list) {
            super(mContext, list);
        }

        @Override
        public View getView(int i, View v, ViewGroup viewgroup) {
            // A row is inflated only when the ListView hands back no recycled view; the holder is
            // bound once here and read back from the tag on every later reuse.
            if(v == null)
            {
                v = mInflater.inflate(R.layout.yt_dialog_program_item, null);
                v.setTag(new NewYearToSpringActivity$ViewHolder(v));
            }
            NewYearToSpringActivity$ViewHolder holder = (NewYearToSpringActivity$ViewHolder)v.getTag();
            NewYearToSpringActivity$Program program = (NewYearToSpringActivity$Program)mList.get(i);
            holder.typeTv.setText(program.type);
            holder.nameTv.setText(program.name);
            holder.actorTv.setText(program.actor);
            // Only the first row shows the top divider: with three programs, row 0 shows it and
            // rows 1 and 2 hide it.
            holder.dividerTop.setVisibility(i != 0 ? View .GONE : View.VISIBLE);
            return v;
        }


    }
