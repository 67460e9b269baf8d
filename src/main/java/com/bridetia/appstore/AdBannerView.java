/*
 * Wraps an empty Space view as a page component and answers runtime permission questions through
 * the context that view was built with.
 */
package com.bridetia.appstore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Space;

/**
 * Stand-in for an ad banner: there is no ad service, so it shows nothing and takes no room. Its
 * permission members are real: they check and request the page's runtime permissions.
 */
public class AdBannerView extends PageView {

    public AdBannerView(Context context) {
        super(new Space(context));
    }

    public boolean isDenied(String permission) {
        return view.getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The view's context must be an Activity or the cast fails; the answer arrives in that
     * activity under request code 1.
     */
    public void request(String permission) {
        ((Activity) view.getContext()).requestPermissions(new String[] {permission}, 1);
    }
}
