/*
 * Menu screen for choosing a new-year page type. Each of four tiles opens its own activity through
 * that activity's static start. The two spring-party tiles are hidden unless a config flag enables
 * them. ButterKnife.inject must run after setContentView, so the layout's ids exist, and before
 * the flag check touches springParty and springPartyMenu.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevex.wbx.R;
import com.garnevex.wbx.RootActivity;

import config.MyConfig;

public class NewYearMainActivity extends RootActivity
{

    
    @OnClick({R.id.newyear_idle, R.id.newyear_comingcall, R.id.newyear_springparty, R.id.newyear_springparty_menu})
    public void onClick(View view)
    {
        // The cases match the ids listed in @OnClick; any other id falls through and does nothing.
        switch (view.getId())
        {
            case R.id.newyear_idle:
                NewYearIdleActivity.start(this);
                break;
            case R.id.newyear_comingcall:
                NewYearComingCallActivity.start(this);
                break;
            case R.id.newyear_springparty:
                NewYearSpringActivity.start(this);
                break;
            case R.id.newyear_springparty_menu:
                NewYearToSpringActivity.start(this);
                break;
        }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_main);
        setMTitle("选择类型");
        ButterKnife.inject(this);

        // The default passed in is 0, so a missing key hides both spring-party entries as GONE,
        // taking no layout space; any nonzero value leaves them as the layout sets them.
        int flag = MyConfig.getNormalValue("chunwan_flag", 0);
        if (flag == 0)
        {
            springParty.setVisibility(View.GONE);
            springPartyMenu.setVisibility(View.GONE);
        }
    }
    
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, NewYearMainActivity.class));
    }
    
    @InjectView(R.id.newyear_springparty_menu)
    View springPartyMenu;
    @InjectView(R.id.newyear_springparty)
    View springParty;
}
