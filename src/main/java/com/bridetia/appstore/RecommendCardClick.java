/*
 * Click action holding a KaisckActivity; perform passes its goodAppsActivity field to startPage,
 * read at click time.
 */
package com.bridetia.appstore;

/**
 * Good-apps card: opens the good-apps page.
 */
final class RecommendCardClick implements Action {

    private KaisckActivity activity;

    RecommendCardClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.goodAppsActivity);
    }
}
