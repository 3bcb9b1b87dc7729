/*
 * Builds a status-bar style row by inflating its layout into itself. The row shows the current
 * time as HH:mm and a carrier name derived from the SIM's IMSI, and it hides the right-side image.
 * The battery ProgressBar is public so that a BatteryReceiver can update it. That receiver is
 * registered for ACTION_BATTERY_CHANGED while the view is attached and unregistered on detach.
 * Clicks on the bar text go to an IphoneBarClickListener that is given this view and that text
 * view.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnevex.common.tools.DateFormat;
import com.garnevex.wbx.R;

import unnamed.BatteryReceiver;
import unnamed.IphoneBarClickListener;

public class IphoneBar extends RelativeLayout {
    public ProgressBar battery_view;
    public int signalIndex = 0;

    public IphoneBar(Context context) {
        super(context);
        init(context);
    }

    public IphoneBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IphoneBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root adds the layout's views as children of this RelativeLayout,
        // so the lookups below search those new children.
        View view = LayoutInflater.from(context).inflate(R.layout.framelayout_iphone_bg, this);
        TextView timeTv = (TextView) view.findViewById(R.id.time_text);
        TextView operatorTv = (TextView) view.findViewById(R.id.operators);
        TextView clickTv = (TextView) view.findViewById(R.id.iphone_bar);
        ImageView hideIv = (ImageView) view.findViewById(R.id.right_bg);
        battery_view = (ProgressBar) view.findViewById(R.id.battery_view);
        hideIv.setVisibility(View.GONE);
        // Set once at construction; this class does not refresh the time afterwards.
        timeTv.setText(DateFormat.getCurrentTime("HH:mm"));
        operatorTv.setText(getOperators(context));
        clickTv.setOnClickListener(new IphoneBarClickListener(this, clickTv));

    }

    /**
     * Maps the IMSI's first five digits (mobile country code 460 plus a network code) to a carrier
     * name. For example, an IMSI starting 46001 gives 中国联通. Returns an empty string when the IMSI
     * is null, empty, unreadable or matches none of the listed prefixes.
     */
    public String getOperators(Context context) {
        String imsi = null;
        // getSubscriberId can throw a SecurityException when the phone-state permission is
        // missing; any exception leaves imsi null, which leads to the empty result.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = telephonyManager.getSubscriberId();
        } catch (Exception e) {
            System.out.println(" IMSI GET ERROR");
            e.printStackTrace();
        }

        if (imsi != null && !imsi.equals("")) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
                return "中国移动";
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                return "中国联通";
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                return "中国电信";
            }
        }
        return "";
    }

    BatteryReceiver batteryReceiver;
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver(this);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right away as well as later changes.
        getContext().registerReceiver(batteryReceiver, filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each attach creates and registers a fresh receiver, and each detach unregisters the one
        // from the latest attach.
        if(batteryReceiver!=null){
            getContext().unregisterReceiver(batteryReceiver);
        }
    }
}
