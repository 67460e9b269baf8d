/*
 * Wraps a CheckBox as a styled text component whose checked-state changes are split into two
 * callbacks, one per new state.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A checkbox with its text: enableListener runs when it is ticked, disableListener when it is
 * unticked; a tap also goes to clickListener.
 */
public class CheckBoxRow extends StyledTextView {
    public EnableCallback enableListener;
    public DisableCallback disableListener;

    public CheckBoxRow(Context context) {
        super(new CheckBox(context));
        getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && enableListener != null) {
                    enableListener.onEnable();
                } else if (!checked && disableListener != null) {
                    disableListener.onDisable();
                }
            }
        });
    }

    public CheckBox getCheckBox() {
        return (CheckBox) view;
    }

    /** Colours the row behind the checkbox, to point at it. */
    public void setHighlightColor(int color) {
        // Takes a packed ARGB int, not a colour string as other components do.
        view.setBackgroundColor(color);
    }
}
