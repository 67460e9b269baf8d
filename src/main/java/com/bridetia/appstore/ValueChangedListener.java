/*
 * One method taking the new integer value, as SeekBarView passes each progress change.
 */
package com.bridetia.appstore;

/**
 * Called when a seek bar's value changes.
 */
public interface ValueChangedListener {
    void onValueChanged(int value);
}
