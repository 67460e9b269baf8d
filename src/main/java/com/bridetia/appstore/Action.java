/*
 * Single-method callback that click and button handlers implement; perform runs the whole action.
 */
package com.bridetia.appstore;

/**
 * A click or button action.
 */
public interface Action {
    void perform();
}
