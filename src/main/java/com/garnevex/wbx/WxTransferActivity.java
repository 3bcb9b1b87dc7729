/*
 * Shows a transaction detail screen with an amount input set up by InputTools and a name row that
 * is hidden when the isme extra is true. It also shows a transfer time up to nine seconds in the
 * past and a receive time of now. When the soft keyboard hides, focus moves to focusView.
 */
package com.garnevex.wbx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.common.tools.DateFormat;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.view.MDoubleEditText;

import java.util.Random;

public class WxTransferActivity extends RootActivity {

    @InjectView(R.id.focus_view)
    public View focusView  ;
    @InjectView(R.id.total_tv)
    MDoubleEditText totalInput  ;
    @InjectView(R.id.name_tv)
    TextView nameText  ;
    @InjectView(R.id.transfer_time_tv)
    TextView transferTimeText  ;
    @InjectView(R.id.receive_time_tv)
    TextView receiveTimeText  ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_transfer);
        ButterKnife.inject(this);
        InputTools.setEditTotal(totalInput);
        setMTitle("交易详情", "微信安全支付");
        // Defaults to false, so the name row shows unless start passed true.
        boolean isMe = getIntent().getBooleanExtra("isme", false);
        nameText.setVisibility(isMe ? View.GONE : View.VISIBLE);

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {

            }

            @Override
            public void keyBoardHide(int i) {
                // Reads the field when the keyboard hides, so it uses whatever focusView holds at
                // that moment.
                focusView.requestFocus();
            }
        });
        focusView = findViewById(R.id.focus_view);
        // nextInt(10) yields 0 to 9, so the transfer time is 0 to 9 whole seconds before now; for
        // example, 7 gives now minus 7000 ms. Both times separate hours, minutes and seconds with
        // dashes.
        transferTimeText.setText(DateFormat.longToString(System.currentTimeMillis() - new Random().nextInt(10) * 1000, "yyyy-MM-dd HH-mm-ss"));
        receiveTimeText.setText(DateFormat.getCurrentTime("yyyy-MM-dd HH-mm-ss"));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * isme reaches onCreate as the isme extra.
     */
    public static void start(Context context , boolean isme){
        Intent intent = new Intent(context, WxTransferActivity.class);
        intent.putExtra("isme", isme);
        context.startActivity(intent);
    }
}
