/*
 * A Button wrapped as a styled text component, with long presses passed to longClickListener.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * A push button.
 */
public class ButtonView extends StyledTextView {

    public ButtonView(Context context) {
        super(new Button(context));
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener == null) {
                    // Returning false with no listener leaves the press unconsumed, so a normal
                    // click can still follow.
                    return false;
                }
                longClickListener.onLongClick();
                // True consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    /** Runs on a long press. */
    public LongClickListener longClickListener;
}
