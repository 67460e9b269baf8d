/*
 * Receives only the key code; there is no return value.
 */
package com.bridetia.appstore;

/**
 * Called when a key is released on a page.
 */
public interface KeyListener {
    void onKey(int keyCode);
}
