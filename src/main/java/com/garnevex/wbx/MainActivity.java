/*
 * Main screen. onCreate sets the layout, binds views, configures analytics with the partner
 * number, checks for an update and attaches a touch listener to the panel. Each onResume shows a
 * statement dialog that cannot be cancelled, until the stored "isagree_statement" flag is true.
 * onClick opens a screen chosen by the clickTarget field, which setClickTarget writes; the clicked
 * view is not read.
 */
package com.garnevex.wbx;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.garnevex.common.constant.APPConstant;
import com.garnevex.wbx.newyear.NewYearWelcomeActivity;
import com.garnevex.wbx.update.UpdateApp;

import config.MyConfig;

import unnamed.MainTouchListener;
import unnamed.StatementAgreeListener;
import unnamed.StatementDisagreeListener;

public class MainActivity extends RootActivity {

    private Dialog statementDialog;

    private int clickTarget;

    @InjectView(R.id.pannel_layout)
    public View pannelLayout;

    // Stores the target that onClick dispatches on
    public static int setClickTarget(MainActivity activity, int clickTarget) {
        // Static, so listener objects in other packages can set this private field; it returns the
        // value it was given.
        activity.clickTarget = clickTarget;
        return clickTarget;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so the views exist, and must precede the touch listener
        // below, which dereferences pannelLayout.
        ButterKnife.inject(this);

        // Reads APPConstant.mPartnerNo, which MApplication sets before any activity is created.
        initAnalytics();
        // 判断更新
        UpdateApp.getInstance().updateAppOnLaunch(MainActivity.this, MApplication.PACKAGE_NAME,
                UpdateApp.APP.WBX);
        System.out.println(" no " + APPConstant.mPartnerNo + " b " + false);

        pannelLayout.setOnTouchListener(new MainTouchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean statementAgree = MyConfig.getNormalValue("isagree_statement", false);
        // The null check keeps it to one dialog per activity instance across repeated resumes;
        // once the flag is stored as true, no dialog is built.
        if (statementDialog == null && !statementAgree) {
            WebView webView = new WebView(this);
            webView.loadUrl("file:///android_asset/statement.html");
            statementDialog = new AlertDialog.Builder(this).setView(webView).setPositiveButton("同意", new StatementAgreeListener(this)).setNegativeButton("不同意", new StatementDisagreeListener(this)).setCancelable(false)
                    .show();
        }
    }

    private void initAnalytics() {
        // 统计
        AnalyticsConfig.setAppkey("YOUR_UMENG_APPKEY");
        AnalyticsConfig.setChannel(APPConstant.mPartnerNo);
        MobclickAgent.setDebugMode(false);
        MobclickAgent.updateOnlineConfig(getApplicationContext());
        MobclickAgent.openActivityDurationTrack(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @OnClick({R.id.pannel_layout, R.id.writingblueprints_btn, R.id.chat_pages_btn,
            R.id.red_packet_btn, R.id.transfer_btn})
    public void onClick(View view) {
        // Values not listed do nothing. center_target is not in the OnClick list, so it can be
        // reached only through setClickTarget.
        switch (clickTarget) {
            case R.id.red_packet_btn:
                WxHongbaoActivity.start(this);
                break;
            case R.id.transfer_btn:
                WxTransferActivity.start(this, true);
                break;
            case R.id.chat_pages_btn:
                WxChatActivity.start(this);
                break;
            case R.id.writingblueprints_btn:
                WxCircleActivity.start(this);
                break;
            case R.id.center_target:
                NewYearWelcomeActivity.start(this);
                break;
        }
    }

}
