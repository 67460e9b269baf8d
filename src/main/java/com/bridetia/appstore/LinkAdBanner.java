/*
 * Adds nothing to AdBannerView: the constructor passes the context on, and all behaviour comes
 * from the parent class.
 */
package com.bridetia.appstore;

import android.content.Context;

/**
 * Stand-in for a text-link ad: there is no ad service, so it shows nothing.
 */
public class LinkAdBanner extends AdBannerView {

    public LinkAdBanner(Context context) {
        super(context);
    }
}
