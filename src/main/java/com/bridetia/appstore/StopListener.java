/*
 * One method with no arguments, implemented by handlers such as SousyyDestroyListener.
 */
package com.bridetia.appstore;

/**
 * Called when a page goes away.
 */
public interface StopListener {
    void onStop();
}
