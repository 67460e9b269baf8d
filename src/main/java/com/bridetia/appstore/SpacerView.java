/*
 * Wraps an empty Android View so a page layout can hold blank space.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;

/**
 * Empty space.
 */
public class SpacerView extends PageView {

    public SpacerView(Context context) {
        super(new View(context));
    }
}
