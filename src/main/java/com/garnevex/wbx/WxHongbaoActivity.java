/*
 * A menu screen of six rows. Each row opens WxHongbaoDetailActiivty with one of its type
 * constants, one row for each pairing of year, single or group with received or sent.
 */
package com.garnevex.wbx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnevex.wbx.tools.StatusBarTools;

public class WxHongbaoActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_hongbao);
        ButterKnife.inject(this);
        setMTitle("想搞那种红包");
        // Colors the status bar from a color resource once the content view is in place.
        StatusBarTools.setColorRes(this, R.color.wx_red_bg);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context , WxHongbaoActivity.class));
    }

    /**
     * These ids match the six wired in the view injector; each case passes a different type
     * constant to start.
     */
    @OnClick({R.id.llLayoutYeadReceived, R.id.llLayoutYeadSend, R.id.llLayoutSingleReceived, R.id.llLayoutSingleSend, R.id.llLayoutGroupReceived, R.id.llLayoutGroupSend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llLayoutYeadReceived:
                WxHongbaoDetailActiivty.start(this, WxHongbaoDetailActiivty.YEAR_HONGBAO_RECEIVE);
                break;
            case R.id.llLayoutYeadSend:
                WxHongbaoDetailActiivty.start(this, WxHongbaoDetailActiivty.YEAR_HONGBAO_SEND);
                break;
            case R.id.llLayoutSingleReceived:
                WxHongbaoDetailActiivty.start(this, WxHongbaoDetailActiivty.SINGLE_HONGBAO_RECEIVE);
                break;
            case R.id.llLayoutSingleSend:
                WxHongbaoDetailActiivty.start(this, WxHongbaoDetailActiivty.SINGLE_HONGBAO_SEND);
                break;
            case R.id.llLayoutGroupReceived:
                WxHongbaoDetailActiivty.start(this, WxHongbaoDetailActiivty.GROUP_HONGBAO_RECEIVE);
                break;
            case R.id.llLayoutGroupSend:
                WxHongbaoDetailActiivty.start(this, WxHongbaoDetailActiivty.GROUP_HONGBAO_SEND);
                break;
        }
    }
}
