/*
 * Wraps one Android view. The View constructor installs wrap-content LinearLayout params and a
 * click listener; the size, gravity and margin setters change those params in place and call
 * requestLayout, while the padding and look setters act on the view itself. Colour and corner
 * radius share one lazily built GradientDrawable, and the ripple and press effects share the
 * foreground slot.
 */
package com.bridetia.appstore;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Base of every component: wraps one Android view, sizes and places it in its parent, and calls
 * clickListener when the view is clicked (without one, the click goes on to the parent). Sizes:
 * -1 fills the parent, -2 wraps the content.
 */
public class PageView {
    /**
     * Null after the no-argument constructor; a subclass using that constructor must assign view
     * before any setter runs, since every setter dereferences it.
     */
    protected View view;
    /**
     * Built on first use by background(), so setBackgroundColor and setCornerRadius edit the same
     * drawable; setBackground clears it.
     */
    private GradientDrawable background;
    /**
     * Read when the click arrives, so it can be assigned or replaced after construction.
     */
    public Action clickListener;

    protected PageView() {
    }

    protected PageView(View view) {
        this.view = view;
        // These params are MarginLayoutParams, which params() relies on, and LinearLayout params,
        // which the cast in setWeight relies on.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Setting an OnClickListener makes the view clickable, so it takes taps its parent would
        // otherwise get; the else branch hands them back.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the parent is also a PageView's view, the same rule runs there, so a tap
                // climbs until an ancestor has a clickListener.
                if (clickListener != null) {
                    clickListener.perform();
                } else if (v.getParent() instanceof View) {
                    // A label without an action passes the tap on to the card it sits in.
                    ((View) v.getParent()).performClick();
                }
            }
        });
    }

    public View getView() {
        return view;
    }

    /**
     * Only for views that are ViewGroups; a leaf view fails the cast.
     */
    public void addView(PageView child) {
        ((ViewGroup) view).addView(child.getView());
    }

    protected ViewGroup.MarginLayoutParams params() {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /**
     * Values other than -1 and -2 are pixels, with no density scaling.
     */
    public void setWidth(int width) {
        params().width = width;
        view.requestLayout();
    }

    public void setHeight(int height) {
        params().height = height;
        view.requestLayout();
    }

    public void setWeight(int weight) {
        ((LinearLayout.LayoutParams) params()).weight = weight;
        view.requestLayout();
    }

    public void setLayoutGravity(int gravity) {
        ViewGroup.MarginLayoutParams p = params();
        if (p instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) p).gravity = gravity;
        } else if (p instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) p).gravity = gravity;
        }
        view.requestLayout();
    }

    public void setMargin(int margin) {
        params().setMargins(margin, margin, margin, margin);
        view.requestLayout();
    }

    public void setMarginLeft(int margin) {
        params().leftMargin = margin;
        view.requestLayout();
    }

    public void setMarginTop(int margin) {
        params().topMargin = margin;
        view.requestLayout();
    }

    public void setMarginRight(int margin) {
        params().rightMargin = margin;
        view.requestLayout();
    }

    public void setMarginBottom(int margin) {
        params().bottomMargin = margin;
        view.requestLayout();
    }

    public void setMarginHorizontal(int margin) {
        setMarginLeft(margin);
        setMarginRight(margin);
    }

    /**
     * Padding is space inside the view's own bounds, while margins set space outside it in the
     * parent.
     */
    public void setPadding(int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public void setPaddingLeft(int padding) {
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setPaddingTop(int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setPaddingRight(int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    /**
     * GONE, unlike INVISIBLE, frees the view's space in the layout.
     */
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setClickable(boolean clickable) {
        view.setClickable(clickable);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void setHighlighted(boolean highlighted) {
        view.setSelected(highlighted);
    }

    /**
     * The first call replaces whatever background the view had with a transparent
     * GradientDrawable.
     */
    private GradientDrawable background() {
        if (background == null) {
            background = new GradientDrawable();
            background.setColor(Color.TRANSPARENT);
            view.setBackground(background);
        }
        return background;
    }

    public void setBackgroundColor(String color) {
        background().setColor(Color.parseColor(color));
    }

    public void setCornerRadius(int radius) {
        background().setCornerRadius(radius);
    }

    /**
     * Dropping the cached drawable means a later setBackgroundColor or setCornerRadius installs a
     * fresh transparent one over this drawable.
     */
    public void setBackground(Drawable drawable) {
        background = null;
        view.setBackground(drawable);
    }

    /** Clips the view to its rounded background. */
    public void setRounded(boolean rounded) {
        view.setClipToOutline(rounded);
    }

    /** A ripple over the view while it is pressed. */
    public void setRippleEnabled(boolean enabled) {
        // Shares the foreground slot with setPressEffect and SafeAreaView's frame; enabling one
        // replaces the other, and disabling either clears the foreground.
        view.setForeground(enabled ? new RippleDrawable(ColorStateList.valueOf(0x55FFFFFF), null, null) : null);
    }

    /** Dims the view while it is pressed. */
    public void setPressEffect(boolean enabled) {
        StateListDrawable overlay = new StateListDrawable();
        overlay.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0x55000000));
        view.setForeground(enabled ? overlay : null);
    }
}
