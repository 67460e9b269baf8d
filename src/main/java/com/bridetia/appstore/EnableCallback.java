/*
 * Fired by CheckBoxRow whenever its box becomes checked, by tap or code.
 */
package com.bridetia.appstore;

/**
 * Called when a checkbox row is ticked.
 */
public interface EnableCallback {
    void onEnable();
}
