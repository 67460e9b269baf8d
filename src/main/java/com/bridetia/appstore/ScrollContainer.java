/*
 * Wraps a ScrollView, which accepts only one direct child, so addView works once and several
 * components need a container inside it; refresh only redraws and does not remeasure.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.widget.ScrollView;

/**
 * A vertically scrolling frame around one component.
 */
public class ScrollContainer extends PageView {

    public ScrollContainer(Context context) {
        super(new ScrollView(context));
    }

    public void scrollTo(int x, int y) {
        view.scrollTo(x, y);
    }

    public void scrollToTop() {
        scrollTo(0, 0);
    }

    public void requestScrollFocus() {
        view.requestFocus();
    }

    /** Draws the content again. */
    public void refresh() {
        view.invalidate();
    }
}
