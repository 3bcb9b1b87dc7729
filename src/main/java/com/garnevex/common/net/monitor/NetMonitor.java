/*
 * Listens for connectivity broadcasts and passes the current connected state to registered
 * observers. init registers the shared instance with a Context. Each broadcast then reads
 * NetTools.isConnected, so NetTools.initApplicationContext must already have run, and calls
 * onNetChanged on each observer in the order they were added.
 */
package com.garnevex.common.net.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.garnevex.common.observable.NetObserver;
import com.garnevex.common.tools.NetTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the connectivity broadcast and tells each observer whether the network is up.
 */
public class NetMonitor extends BroadcastReceiver {

    private static final NetMonitor instance = new NetMonitor();
    private final List<NetObserver> observers = new ArrayList<NetObserver>();

    public static NetMonitor getInstance() {
        return instance;
    }

    public void init(Context context) {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void addObserver(NetObserver observer) {
        // Duplicates are detected with equals, so adding the same observer twice still notifies it
        // only once per broadcast.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is read once per broadcast, so every observer sees the same value.
        boolean connected = NetTools.isConnected();
        for (NetObserver observer : observers) {
            observer.onNetChanged(connected);
        }
    }
}
