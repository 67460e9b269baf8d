/*
 * setSafeArea draws the 2 px frame inset by the value and pads the content 4 px further, so an
 * inset of 20 puts the frame at 20 px and the children at 24.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.widget.LinearLayout;

/**
 * A column that previews the screen's safe area: a frame drawn that far in from its edges, with
 * the content inside it.
 */
public class SafeAreaView extends PageView {
    private final GradientDrawable frame = new GradientDrawable();

    public SafeAreaView(Context context) {
        super(new LinearLayout(context));
        ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
        frame.setStroke(2, 0xFF006DFF);
    }

    public void setSafeArea(int inset) {
        view.setPadding(inset + 4, inset + 4, inset + 4, inset + 4);
        // As the foreground, the frame draws over the children and replaces any ripple or press
        // overlay set through PageView.
        view.setForeground(new InsetDrawable(frame, inset));
    }
}
