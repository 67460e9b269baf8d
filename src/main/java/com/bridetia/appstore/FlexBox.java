/*
 * Wraps a LinearLayout in a PageView, so a FlexBox can lay out child components in a row or a
 * column. The orientation and gravity setters pass their values straight to that LinearLayout.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A row (orientation 0) or column (1) of components, also used as a clickable card.
 */
public class FlexBox extends PageView {

    public FlexBox(Context context) {
        // The casts in setOrientation and setGravity hold only because this constructor always
        // hands PageView a LinearLayout.
        super(new LinearLayout(context));
    }

    public void setOrientation(int orientation) {
        ((LinearLayout) view).setOrientation(orientation);
    }

    public void setGravity(int gravity) {
        ((LinearLayout) view).setGravity(gravity);
    }

    /** Insets the content by the screen's safe area. */
    public void applySafeArea(int inset) {
        setPadding(inset);
    }
}
