/*
 * Builds a full-screen idle screen with the current time and date, a blurred background and a list
 * of four preset entries shown through NewYearIdleAdapter. Click, long-click, root-click and
 * keyboard events go to outside listeners that receive the activity and can reach the list and
 * adapter through getItems and getAdapter. On each resume it redraws the list when
 * NewYearEditActivity.mCallMessage is set. It also redraws the background from bgRes, which picks
 * up NewYearBgActivity.res.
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
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.garnevex.common.tools.BitmapTool;
import com.garnevex.common.tools.Blur;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.R;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

import java.util.ArrayList;

import unnamed.CallMessage;
import unnamed.IdleItemClickListener;
import unnamed.IdleItemLongClickListener;
import unnamed.IdleRootClickListener;
import unnamed.IdleSoftKeyBoardListener;
import unnamed.NewYearIdleAdapter;

public class NewYearIdleActivity extends RootActivity {

    @InjectView(R.id.time_tv)
    TextView timeTv;

    @InjectView(R.id.date_tv)
    TextView dateTv;

    @InjectView(R.id.rootView)
    View rootView;

    @InjectView(R.id.list_view)
    ListView listView;

    @InjectView(R.id.focus_view)
    public View focusView;

    /**
     * Shared with the adapter and returned by getItems, so changes made through either show after
     * notifyDataSetChanged.
     */
    private ArrayList<CallMessage> items;

    private BaseAdapter adapter;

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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_newyear_idle);
        // This must follow setContentView; the injected fields are null before it.
        ButterKnife.inject(this);

        focusView.requestFocus();

        // Time and date are set once here and not refreshed on resume, so they show the moment the
        // screen was created.
        timeTv.setText(DateFormat.getCurrentTime("HH:mm"));
        dateTv.setText(DateFormat.getCurrentTime("MM月dd日") + " " + DateFormat.getWeekName());
        // The default image is blurred here, and onResume, which runs right after, draws it again
        // from bgRes.
        Bitmap bm = BitmapTool.decodeResource(this, R.drawable.newyear_bg_1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootView.setBackground(new BitmapDrawable(getResources(), Blur.fastblur(getApplicationContext(), bm, 20)));
        } else {
            rootView.setBackgroundDrawable(new BitmapDrawable(getResources(), Blur.fastblur(getApplicationContext(), bm, 20)));
        }

        rootView.setOnClickListener(new IdleRootClickListener(this));

        //添加软键盘的监听
        SoftKeyBoardListener.setListener(this, new IdleSoftKeyBoardListener(this));

        // Four preset entries. The list is built anew in each onCreate, so changes last only for
        // this activity instance.
        items = new ArrayList<CallMessage>();
        items.add(new CallMessage(this, false, "奥巴马", "", 3));
        items.add(new CallMessage(this, true, "普京", "【 кремль 】 для  вашего нового года ,  желаю вам  бой  нации  в году обезьяны  вниз, а  уезжаем ！", 1));
        items.add(new CallMessage(this, true, "联合国总部", "【United Nations Headquarters】Congratulations on China lunar new year, Happy new year!", 1));
        items.add(new CallMessage(this, true, "朝鲜驻中国大使馆", "새해 복 많이 돈 많이 버세요, 思密达", 1));
        // The adapter is kept so listeners and onResume can refresh this same instance.
        adapter = new NewYearIdleAdapter(this, this, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new IdleItemClickListener(this));

        listView.setOnItemLongClickListener(new IdleItemLongClickListener(this));

        ShimmerTextView shimmer = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        Shimmer sm = new Shimmer();
        sm.start(shimmer);
        ToastUtils.showToast(getApplicationContext(), "长按复制和删除，如有虚拟按键点击屏幕上方可隐藏按键", true);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewYearIdleActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A set mCallMessage means an entry was opened for editing. The list is redrawn and the
        // field cleared, so the redraw happens once and a later edit screen does not start with
        // this entry.
        if (NewYearEditActivity.mCallMessage != null) {
            adapter.notifyDataSetChanged();
            NewYearEditActivity.mCallMessage = null;
        }

        // Takes the pending background once into bgRes and resets res to 0, so the next resume
        // with no choice keeps the background already shown.
        bgRes = NewYearBgActivity.res > 0 ? NewYearBgActivity.res : bgRes;
        // Decoded and blurred with radius 20 on every resume, even when bgRes is unchanged.
        Bitmap bm = BitmapTool.decodeResource(this, bgRes);
        NewYearBgActivity.res = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootView.setBackground(new BitmapDrawable(getResources(), Blur.fastblur(getApplicationContext(), bm, 20)));
        } else {
            rootView.setBackgroundDrawable(new BitmapDrawable(getResources(), Blur.fastblur(getApplicationContext(), bm, 20)));
        }
    }

    /**
     * Opens the same picker as the call screen; its choice is read back in onResume.
     */
    public void checkBg(View view) {
        startActivity(new Intent(this, NewYearBgActivity.class));
    }

    /**
     * Returns the live list, not a copy, as a raw ArrayList, or null before onCreate has run.
     */
    public static ArrayList getItems(NewYearIdleActivity act) {
        return act.items;
    }

    /**
     * Returns the adapter built in onCreate, or null before it has run. Listeners call
     * notifyDataSetChanged on it after changing the list.
     */
    public static BaseAdapter getAdapter(NewYearIdleActivity act) {
        return act.adapter;
    }

}
