/*
 * Builds a StyledTextView around an EditText, so the inherited text setters act on the editable
 * field, then adds hint and cursor styling.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

/**
 * A one-line text field.
 */
public class SearchBox extends StyledTextView {

    public SearchBox(Context context) {
        super(new EditText(context));
    }

    public EditText getEditText() {
        return (EditText) view;
    }

    public void setHint(String hint) {
        getEditText().setHint(hint);
    }

    public void setHintColor(String color) {
        getEditText().setHintTextColor(Color.parseColor(color));
    }

    public void setCursorColor(String color) {
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(Color.parseColor(color));
        // 2 px wide; the 1 px height is only an intrinsic minimum, because the cursor is stretched
        // to the line height.
        cursor.setSize(2, 1);
        getEditText().setTextCursorDrawable(cursor);
    }

    public void setTextPadding(int padding) {
        setPadding(padding);
    }
}
