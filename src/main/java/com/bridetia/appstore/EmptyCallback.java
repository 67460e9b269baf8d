package com.bridetia.appstore;

/**
 * Called when a list's content changes.
 */
public interface EmptyCallback {
    void onChanged();
}
