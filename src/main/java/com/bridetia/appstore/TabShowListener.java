package com.bridetia.appstore;

/**
 * Called when a view is shown.
 */
public interface TabShowListener {
    void onShow();
}
