/*
 * PageView around an Android HorizontalScrollView, which holds at most one child and scrolls it
 * sideways.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * A horizontally scrolling frame around one component.
 */
public class ToolsScroll extends PageView {

    public ToolsScroll(Context context) {
        super(new HorizontalScrollView(context));
    }
}
