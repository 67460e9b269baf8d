/*
 * Click action that opens the wodscActivity page named on KaisckActivity, through startPage.
 */
package com.bridetia.appstore;

/**
 * Favourites card: opens the favourites.
 */
final class FavoritesCardClick implements Action {

    private KaisckActivity activity;

    FavoritesCardClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.wodscActivity);
    }
}
