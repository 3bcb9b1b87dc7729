/*
 * Reads the int extra type, which start sets, and uses it to choose a fragment and title; the
 * fragment is then shown in lv_content. The two year types also color the title bar through
 * setTitleBg, while the single and group types keep the layout's color. Results go to HeadTools.
 * onDestroy clears the static HeadTools.currentImageview so it no longer points into this screen's
 * views.
 */
package com.garnevex.wbx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;
import com.garnevex.wbx.fragment.RootFragment;
import com.garnevex.wbx.fragment.SingleHongbaoReceiveFragment;
import com.garnevex.wbx.fragment.SingleHongbaoSendFragment;
import com.garnevex.wbx.fragment.YearHongbaoFragment;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.StatusBarTools;

public class WxHongbaoDetailActiivty extends RootActivity {

    public static final int YEAR_HONGBAO_RECEIVE = 1 ;
    public static final int YEAR_HONGBAO_SEND = 2 ;
    public static final int SINGLE_HONGBAO_RECEIVE = 3 ;
    public static final int SINGLE_HONGBAO_SEND = 4 ;
    public static final int GROUP_HONGBAO_RECEIVE = 5 ;
    /**
     * The values are 1 to 5 and 7; 6 is not used, so a type of 6 matches no case.
     */
    public static final int GROUP_HONGBAO_SEND = 7 ;

    /**
     * Assigned in onCreate; setTitleBg uses it, so setTitleBg must not run before that lookup.
     */
    private View titleBar  ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_hongbao_detail);
        titleBar = findViewById(R.id.title_bar_layout) ;
        StatusBarTools.setColorRes(this , R.color.wx_blue_bg);

        // A missing extra falls back to YEAR_HONGBAO_RECEIVE.
        int type = getIntent().getIntExtra("type", YEAR_HONGBAO_RECEIVE);
        // Default fragment for a type that no case handles.
        RootFragment fragment = new SingleHongbaoReceiveFragment();
        switch (type) {
            case YEAR_HONGBAO_SEND:{
                setTitleBg(R.color.wx_blue_bg);
                fragment = YearHongbaoFragment.newInstance(YearHongbaoFragment.SEND);
                setMTitle("发出的红包", "微信安全支付");
                break;
            }
            case YEAR_HONGBAO_RECEIVE:{
                setTitleBg(R.color.wx_blue_bg);
                fragment = YearHongbaoFragment.newInstance(YearHongbaoFragment.RECEIVE);
                setMTitle("收到的红包", "微信安全支付");
                break;
            }
            case SINGLE_HONGBAO_RECEIVE:{
                setMTitle("红包详情", "微信安全支付");
                fragment = new SingleHongbaoReceiveFragment();
                break;
            }
            case SINGLE_HONGBAO_SEND:{
                fragment = new SingleHongbaoSendFragment();
                setMTitle("红包详情", "微信安全支付");
                break;
            }
            case GROUP_HONGBAO_RECEIVE:{
                setMTitle("红包详情", "微信安全支付");
                // The group receive type reuses the group fragment class in its RECEIVE mode.
                fragment = GroupHongbaoSendFragment.newInstance(GroupHongbaoSendFragment.RECEIVE);
                break;
            }
            case GROUP_HONGBAO_SEND:{
                fragment = GroupHongbaoSendFragment.newInstance(GroupHongbaoSendFragment.SEND);
                setMTitle("红包详情", "微信安全支付");
                break;

            }
        }
        // Runs after the switch, so the fragment chosen there, or the default, is the one shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.lv_content, fragment).commit();
    }

    public static void start(Context context , int type){
        Intent intent = new Intent(context , WxHongbaoDetailActiivty.class);
        intent.putExtra("type" ,  type );
        context.startActivity(intent);
    }

    public void setTitleBg(int id){
        titleBar.setBackgroundColor(getResources().getColor(id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its code, for HeadTools to handle.
        HeadTools.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the static field does not keep this screen's image
        // view after the screen is gone.
        HeadTools.currentImageview = null ;
        super.onDestroy();
    }
}
