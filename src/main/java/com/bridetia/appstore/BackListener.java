/*
 * Hook that AppBaseActivity calls from onBackPressed; it cannot stop the page from closing.
 */
package com.bridetia.appstore;

/**
 * Called when back is pressed on a page, before it closes.
 */
public interface BackListener {
    void onBack();
}
