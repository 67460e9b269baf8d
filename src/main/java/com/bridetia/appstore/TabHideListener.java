package com.bridetia.appstore;

/**
 * Called when a view is hidden.
 */
public interface TabHideListener {
    void onHide();
}
