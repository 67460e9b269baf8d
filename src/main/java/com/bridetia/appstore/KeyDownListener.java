/*
 * Returns true to mark the key as handled.
 */
package com.bridetia.appstore;

/**
 * Called when a key is pressed on a page; true consumes it.
 */
public interface KeyDownListener {
    boolean onKeyDown(int keyCode);
}
