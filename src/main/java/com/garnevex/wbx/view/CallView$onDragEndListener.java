package com.garnevex.wbx.view;

/**
 * Told when the drag view of a CallView reaches the end of its track.
 */
public interface CallView$onDragEndListener {

    void onDragEnd();
}
