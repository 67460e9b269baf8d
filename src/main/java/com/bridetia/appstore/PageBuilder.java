package com.bridetia.appstore;

import android.content.Context;

/**
 * The root column of a page, returned by the page's createLayout.
 */
public class PageBuilder extends FlexBox {

    public PageBuilder(Context context) {
        super(context);
        setOrientation(1);
    }

    /** The smallest width the page keeps. */
    public void setStyle(int minWidth) {
        view.setMinimumWidth(minWidth);
    }

    public void setBackgroundAlpha(int alpha) {
        view.getBackground().setAlpha(alpha);
    }

    /** The smallest height the page keeps. */
    public void setCommandBarHeight(int minHeight) {
        view.setMinimumHeight(minHeight);
    }

    public void setSoftKeyBarHeight(int height) {
        setHeight(height);
    }
}
