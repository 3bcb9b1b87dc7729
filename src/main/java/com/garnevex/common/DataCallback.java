package com.garnevex.common;

/**
 * Receives the answer of DataProvider.getData on the main thread.
 */
public interface DataCallback {

    void onSuccess(String data);

    void onFailure(Exception e);
}
