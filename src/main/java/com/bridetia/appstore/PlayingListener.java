/*
 * One-method callback, so a lambda or a small class can implement it.
 */
package com.bridetia.appstore;

/**
 * Called when an AudioPlayer plays.
 */
public interface PlayingListener {
    void onPlaying();
}
