/*
 * Wraps a ProgressBar whose mode is fixed by the constructor chosen; colour, visibility and
 * progress calls go straight to the bar.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator, or a bar when built with a horizontal style.
 */
public class ProgressIndicator extends PageView {

    public ProgressIndicator(Context context) {
        super(new ProgressBar(context));
    }

    /** A bar of the given style, e.g. android.R.attr.progressBarStyleHorizontal for one that shows its value. */
    public ProgressIndicator(Context context, int style) {
        // Passes null attributes, with style as the default style attribute the bar resolves its
        // look from.
        super(new ProgressBar(context, null, style));
    }

    public void setColor(String color) {
        // One tint list serves both the indeterminate and progress drawables, so the colour holds
        // in either mode, including after setProgress turns indeterminate off.
        ColorStateList tint = ColorStateList.valueOf(Color.parseColor(color));
        ((ProgressBar) view).setIndeterminateTintList(tint);
        ((ProgressBar) view).setProgressTintList(tint);
    }

    /** Where the spinner sits in its own box. */
    public void setGravity(int gravity) {
        view.setForegroundGravity(gravity);
    }

    /** Shows the indicator while loading, hides it after. */
    public void setLoading(boolean loading) {
        // setVisible uses GONE, so a hidden indicator leaves no gap.
        setVisible(loading);
    }

    /** Shows a value out of 100; only a bar built with a horizontal style shows it, a spinner keeps spinning. */
    public void setProgress(int value) {
        ((ProgressBar) view).setIndeterminate(false);
        ((ProgressBar) view).setProgress(value);
    }
}
