package com.bridetia.appstore;

import android.content.Context;
import android.widget.Button;

/**
 * A push button.
 */
public class ButtonView extends StyledTextView {

    public ButtonView(Context context) {
        super(new Button(context));
    }
}
