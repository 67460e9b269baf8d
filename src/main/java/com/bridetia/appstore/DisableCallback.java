/*
 * Fired by CheckBoxRow whenever its box becomes unchecked, by tap or code.
 */
package com.bridetia.appstore;

/**
 * Called when a checkbox row is unticked.
 */
public interface DisableCallback {
    void onDisable();
}
