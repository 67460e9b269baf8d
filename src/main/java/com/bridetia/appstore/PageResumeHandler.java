/*
 * Resume callback holding a KaisckActivity; onResume runs updateCardVisibility on every resume,
 * not only the first.
 */
package com.bridetia.appstore;

/**
 * Home page resumed: applies the home-card switches, so changes made in settings show.
 */
final class PageResumeHandler implements ResumeListener {

    private KaisckActivity activity;

    PageResumeHandler(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResume() {
        activity.updateCardVisibility();
    }
}
