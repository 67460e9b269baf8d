package com.bridetia.appstore;

/**
 * A long-press action.
 */
public interface ClickListener {
    void onClick();
}
