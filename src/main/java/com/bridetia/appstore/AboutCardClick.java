/*
 * Click action that opens the page held in KaisckActivity's guanyActivity field, through
 * startPage.
 */
package com.bridetia.appstore;

/**
 * About card: opens the about page.
 */
final class AboutCardClick implements Action {

    private KaisckActivity activity;

    AboutCardClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.guanyActivity);
    }
}
