/*
 * Called with no position or view argument.
 */
package com.bridetia.appstore;

/**
 * A long-press action.
 */
public interface LongClickListener {
    void onLongClick();
}
