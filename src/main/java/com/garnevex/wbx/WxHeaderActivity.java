/*
 * Shows a WxHeaderFragment in lv_content, and the right title button starts a HeadTools.clip flow
 * with REQUEST_HEADER. When that flow returns OK with a non-empty first path, the activity passes
 * the same result intent back to its caller and closes.
 */
package com.garnevex.wbx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnevex.common.tools.StringUtils;
import com.garnevex.wbx.fragment.WxHeaderFragment;
import com.garnevex.wbx.tools.HeadTools;

import java.util.ArrayList;

public class WxHeaderActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_header);
        ButterKnife.inject(this);
        setMTitle("选择头像");
        // replace puts this fragment into lv_content in place of any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.lv_content, new WxHeaderFragment()).commit();
    }

    @OnClick(R.id.rightTv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rightTv:
                // The request code must match the case in onActivityResult.
                HeadTools.clip(this , HeadTools.REQUEST_HEADER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        String path ;
        ArrayList<String> choice = data.getStringArrayListExtra("path");
        if (choice != null && choice.size() > 0) {
            path = choice.get(0);
        } else {
            path = "";
        }
        // A cancelled result, a missing list or an empty first path all end here. setResult is not
        // called, and the screen stays open.
        if(StringUtils.isEmpty(path)){
            return;
        }
        switch (requestCode) {
            case HeadTools.REQUEST_HEADER:
                // The incoming intent is handed back unchanged, so the caller reads the same path
                // extra.
                setResult(RESULT_OK , data);
                finish();
                break;
        }
    }
}
