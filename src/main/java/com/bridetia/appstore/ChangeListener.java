package com.bridetia.appstore;

/**
 * Called when a list's content changes.
 */
public interface ChangeListener {
    void onChanged();
}
