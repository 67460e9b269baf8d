/*
 * Click action that opens the neirtgxqyActivity page named on KaisckActivity, through startPage.
 */
package com.bridetia.appstore;

/**
 * Promo card: opens the promo detail.
 */
final class DonateCardClick implements Action {

    private KaisckActivity activity;

    DonateCardClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.neirtgxqyActivity);
    }
}
