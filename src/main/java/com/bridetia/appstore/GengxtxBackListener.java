/*
 * Back calls finishAffinity rather than finish, so the whole task ends, not only this page.
 */
package com.bridetia.appstore;

/**
 * Back on the forced update: the update is compulsory, so back leaves the app.
 */
final class GengxtxBackListener implements BackListener {

    private GengxtxActivity activity;

    GengxtxBackListener(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        activity.finishAffinity();
    }
}
