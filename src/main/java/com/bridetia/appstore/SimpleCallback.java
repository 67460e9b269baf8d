/*
 * One method with no arguments and no result, for events that carry no data.
 */
package com.bridetia.appstore;

/**
 * A callback without arguments (page paused, back on a page).
 */
public interface SimpleCallback {
    void invoke();
}
