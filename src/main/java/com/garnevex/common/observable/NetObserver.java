package com.garnevex.common.observable;

/**
 * Told by NetMonitor each time the connectivity changes.
 */
public interface NetObserver {

    void onNetChanged(boolean connected);
}
