package com.bridetia.appstore;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A holder of a Context.
 */
public class ContextBase extends ContextWrapper {

    public ContextBase(Context context) {
        super(context);
    }
}
