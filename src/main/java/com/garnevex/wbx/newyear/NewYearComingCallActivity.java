/*
 * Sets up a full-screen screen that plays a ring, shimmers a text line and passes clicks, keyboard
 * and drag events to outside listeners that receive the activity. Its background is a blurred
 * image redrawn on every resume from bgRes, which picks up NewYearBgActivity.res, and checkBg
 * opens that picker. Results for HeadTools.REQUEST_HEADER come back through onActivityResult,
 * which sets the head image, name and country. The ring starts only in onCreate and is released in
 * onPause.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.garnevex.common.tools.BitmapTool;
import com.garnevex.common.tools.Blur;
import com.garnevex.common.tools.StringUtils;
import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.R;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.MusicPlayerTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.view.CallView;

import java.util.ArrayList;

import unnamed.CallDragEndListener;
import unnamed.CallRootClickListener;
import unnamed.CallSoftKeyBoardListener;

/**
 * Full-screen incoming-call screen. On each resume it takes a background handed on in
 * NewYearBgActivity.res and keeps it.
 */
public class NewYearComingCallActivity extends RootActivity {

    @InjectView(R.id.rootView)
    View rootView;

    @InjectView(R.id.name_tv)
    TextView nameTv;

    @InjectView(R.id.country_tv)
    TextView countryTv;

    @InjectView(R.id.head_focus_view)
    public ImageView focusView;

    @InjectView(R.id.drad_view)
    CallView dradView;

    /**
     * Created with the activity, so it posts to the thread that builds it. Other code reaches it
     * through getHandler.
     */
    private Handler handler = new Handler();

    // The background shown: the default image until a choice is handed on, then that choice.
    private int bgRes = R.drawable.newyear_bg_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏虚拟按键并全屏
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // This flag is applied on every version, while the navigation-bar flags above only apply
        // from API 19.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_newyear_comingcall);
        // This must come after setContentView, because every injected field is null before it and
        // the calls below use them.
        ButterKnife.inject(this);

        HeadTools.setHeaderClick(this, focusView);

        focusView.requestFocus();

        rootView.setOnClickListener(new CallRootClickListener(this));

        //添加软键盘的监听
        SoftKeyBoardListener.setListener(this, new CallSoftKeyBoardListener(this));

        //拖动结束的时候监听
        dradView.setOnDragEndListener(new CallDragEndListener(this));

        // The ring is started only here, never in onResume. After any pause, such as opening the
        // picker through checkBg, the screen comes back without a ring.
        MusicPlayerTools.getInstance().playMusic(getApplicationContext(), R.raw.newyear_ring);

        // shimmer_tv is not injected, so it is looked up directly. The Shimmer object is local and
        // not kept.
        ShimmerTextView shimmer = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        Shimmer sm = new Shimmer();
        sm.start(shimmer);

        ToastUtils.showToast(getApplicationContext(), "如有虚拟按键点击屏幕上方可隐藏虚拟按键", true);
    }

    /**
     * A static entry point; the screen takes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, NewYearComingCallActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A pending choice is taken once and kept in bgRes. res is cleared right after, so a later
        // resume with no new choice keeps the background already shown.
        bgRes = NewYearBgActivity.res > 0 ? NewYearBgActivity.res : bgRes;
        // The bitmap is decoded and blurred again on each resume, even when bgRes did not change.
        Bitmap bm = BitmapTool.decodeResource(this, bgRes);
        NewYearBgActivity.res = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The blur radius is 20. API 16 and up use setBackground, and older versions fall back
            // to setBackgroundDrawable with the same drawable.
            rootView.setBackground(new BitmapDrawable(getResources(), Blur.fastblur(getApplicationContext(), bm, 20)));
        } else {
            rootView.setBackgroundDrawable(new BitmapDrawable(getResources(), Blur.fastblur(getApplicationContext(), bm, 20)));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, including when the background picker or a header chooser opens
        // on top.
        MusicPlayerTools.getInstance().release();
    }

    /**
     * The View parameter lets this serve as an XML onClick handler. It opens the picker, whose
     * choice this screen reads back in onResume.
     */
    public void checkBg(View view) {
        startActivity(new Intent(this, NewYearBgActivity.class));
    }

    public static Handler getHandler(NewYearComingCallActivity act) {
        return act.handler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, and super is not called.
        if (resultCode == RESULT_OK) {
            // Only the first entry of the "path" list is used; for example, ["a.jpg", "b.jpg"]
            // gives "a.jpg". A missing or empty list leaves path empty and returns, so nick and
            // country are then ignored too.
            String path = "";
            ArrayList<String> paths = data.getStringArrayListExtra("path");
            if (paths != null && paths.size() > 0) {
                path = paths.get(0);
            }
            if (StringUtils.isEmpty(path)) {
                return;
            }

            // Only REQUEST_HEADER is handled; any other request code with a path does nothing.
            switch (requestCode) {
                case HeadTools.REQUEST_HEADER:
                    HeadTools.setHeader(focusView, path, 0);

                    // Name and country replace the shown text only when non-empty, so a result
                    // carrying just an image keeps the old labels.
                    String nick = data.getStringExtra("nick");
                    if (StringUtils.isNotEmpty(nick)) {
                        nameTv.setText(nick);
                    }

                    String country = data.getStringExtra("country");
                    if (StringUtils.isNotEmpty(country)) {
                        countryTv.setText(country);
                    }
                    break;
            }
        }
    }
}
