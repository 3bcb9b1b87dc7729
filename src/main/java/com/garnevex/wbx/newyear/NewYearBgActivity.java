/*
 * Shows seven fixed background images in a grid and passes item clicks to BgItemClickListener,
 * which receives the activity. getBgIds exposes the id list behind the grid. The static res field
 * is the value the call and idle screens read on resume.
 */
package com.garnevex.wbx.newyear;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.wbx.R;
import com.garnevex.wbx.RootActivity;

import java.util.ArrayList;

import unnamed.BgItemClickListener;
import unnamed.NewYearBgAdapter;

public class NewYearBgActivity extends RootActivity {

    @InjectView(R.id.grid_view)
    GridView gridView;

    /**
     * The call and idle screens read this in onResume, keep it and reset it to 0. Any value of 0
     * or less leaves them with the background they show.
     */
    public static int res = 0;

    private ArrayList<Integer> bgIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_bg);
        // This must follow setContentView, since injection looks up grid_view in the inflated
        // layout, and gridView stays null until then.
        ButterKnife.inject(this);
        setMTitle("修改背景");

        // Seven entries, newyear_bg_1 to newyear_bg_7, in that order. The same list object goes to
        // the adapter and is returned by getBgIds.
        bgIds = new ArrayList<Integer>();

        bgIds.add(R.drawable.newyear_bg_1);
        bgIds.add(R.drawable.newyear_bg_2);
        bgIds.add(R.drawable.newyear_bg_3);
        bgIds.add(R.drawable.newyear_bg_4);
        bgIds.add(R.drawable.newyear_bg_5);
        bgIds.add(R.drawable.newyear_bg_6);
        bgIds.add(R.drawable.newyear_bg_7);
        gridView.setAdapter(new NewYearBgAdapter(this, this, bgIds));

        gridView.setOnItemClickListener(new BgItemClickListener(this));
    }

    /**
     * Returns the live list, not a copy, as a raw ArrayList. It is null for an activity whose
     * onCreate has not run.
     */
    public static ArrayList getBgIds(NewYearBgActivity activity) {
        return activity.bgIds;
    }

}
