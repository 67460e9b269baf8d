/*
 * Called with no arguments when buffering starts.
 */
package com.bridetia.appstore;

/**
 * Called when an AudioPlayer starts buffering.
 */
public interface LoadingListener {
    void onLoading();
}
