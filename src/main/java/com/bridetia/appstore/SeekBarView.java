/*
 * Wraps an Android SeekBar in a PageView and sends every progress change to valueListener. The
 * change listener is installed once in the constructor and reads valueListener on each call, so
 * the field can be set or replaced at any time.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.widget.SeekBar;

/**
 * A slider from 0 to its max; valueListener gets each new value.
 */
public class SeekBarView extends PageView {
    public ValueChangedListener valueListener;

    public SeekBarView(Context context) {
        super(new SeekBar(context));
        getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser is not checked, so setProgress calls reach valueListener too; with no
                // listener set, the change is dropped.
                if (valueListener != null) {
                    valueListener.onValueChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public SeekBar getSeekBar() {
        return (SeekBar) view;
    }

    public void setMax(int max) {
        getSeekBar().setMax(max);
    }

    public void setProgress(int progress) {
        getSeekBar().setProgress(progress);
    }
}
