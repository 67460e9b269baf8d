/*
 * PageView around an Android TextView whose setters take plain values: colour strings go through
 * Color.parseColor, which throws IllegalArgumentException on a malformed string, and fonts are
 * loaded from asset paths. Subclasses pass their own TextView, such as a Switch, through the
 * protected constructor and reach it with text(). Typefaces are cached per asset path for the
 * whole process.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

/**
 * A text label. Colours are "#RRGGBB" or "#AARRGGBB" strings, fonts are asset paths.
 */
public class StyledTextView extends PageView {
    /**
     * Static: one typeface per asset path, shared by every label and never released.
     */
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public StyledTextView(Context context) {
        this(new TextView(context));
    }

    protected StyledTextView(TextView view) {
        super(view);
    }

    protected TextView text() {
        return (TextView) view;
    }

    public String getText() {
        return text().getText().toString();
    }

    public void setText(String text) {
        text().setText(text);
    }

    public void setTextColor(String color) {
        text().setTextColor(Color.parseColor(color));
    }

    public void setTextSize(int size) {
        text().setTextSize(size);
    }

    public void setGravity(int gravity) {
        text().setGravity(gravity);
    }

    public void setFont(String assetPath) {
        Typeface font = FONTS.get(assetPath);
        if (font == null) {
            // createFromAsset throws when the asset is missing, and in that case nothing is
            // cached.
            font = Typeface.createFromAsset(view.getContext().getAssets(), assetPath);
            FONTS.put(assetPath, font);
        }
        // Passes on the current typeface's style, so a bold or italic label stays so after the
        // font changes; with no typeface yet it uses NORMAL.
        text().setTypeface(font, text().getTypeface() == null ? Typeface.NORMAL : text().getTypeface().getStyle());
    }

    public void setTextStyle(int style) {
        text().setTypeface(text().getTypeface(), style);
    }

    public void setBold() {
        setBold(true);
    }

    public void setBold(boolean bold) {
        setTextStyle(bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setItalic() {
        setTextStyle(Typeface.ITALIC);
    }

    public void setMaxLines(int lines) {
        text().setMaxLines(lines);
    }

    public void setSingleLine() {
        text().setSingleLine();
    }

    public void setEllipsize() {
        text().setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setLineSpacing(int extra) {
        // extra is added to each line's spacing while the multiplier stays 1.
        text().setLineSpacing(extra, 1);
    }

    public void setAllCaps(boolean allCaps) {
        text().setAllCaps(allCaps);
    }
}
