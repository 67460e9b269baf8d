/*
 * Page root column: the constructor fixes a vertical orientation before any child is added, and
 * the minimum-size setters take pixels for the wrapped view.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The root column of a page, returned by the page's createLayout.
 */
public class PageLayout extends FlexBox {

    public PageLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    /** The smallest width the page keeps. */
    public void setMinWidth(int minWidth) {
        view.setMinimumWidth(minWidth);
    }

    public void setBackgroundAlpha(int alpha) {
        // Needs a background already installed, for example by setBackgroundColor; alpha runs from
        // 0 to 255.
        view.getBackground().setAlpha(alpha);
    }

    /** The smallest height the page keeps. */
    public void setMinHeight(int minHeight) {
        view.setMinimumHeight(minHeight);
    }
}
