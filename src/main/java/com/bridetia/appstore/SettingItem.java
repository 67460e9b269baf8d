/*
 * Wraps an Android Switch as a styled row and sends its checked changes to onListener when it
 * turns on and to offListener when it turns off. Either listener may be null, which silences that
 * direction.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * A switch row: onListener runs when it is turned on, offListener when it is turned off.
 */
public class SettingItem extends StyledTextView {
    public ToggleListener onListener;
    public ToggleOffListener offListener;

    public SettingItem(Context context) {
        super(new Switch(context));
        ((Switch) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && onListener != null) {
                    onListener.onToggle();
                } else if (!checked && offListener != null) {
                    offListener.onToggle();
                }
            }
        });
    }

    /**
     * A call that changes the state runs the listeners just as a tap does.
     */
    public void setChecked(boolean checked) {
        ((Switch) view).setChecked(checked);
    }

    /** Keeps the switch on for good. */
    public void lock() {
        // Checking first means onListener runs if the switch was off; disabling afterwards keeps
        // taps from turning it off.
        setChecked(true);
        view.setEnabled(false);
    }

    public void setLayoutStyle(int textAlignment) {
        view.setTextAlignment(textAlignment);
    }
}
