/*
 * Holds the connection-address activity; perform passes that activity's wcScreen to startPage,
 * which leads to the notice page.
 */
package com.bridetia.appstore;

/**
 * The custom-address choice: opens the page that tells it isn't supported.
 */
final class GenghrjyUnusableListener implements Action {

    private GenghrjyActivity activity;

    GenghrjyUnusableListener(GenghrjyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.wcScreen);
    }
}
