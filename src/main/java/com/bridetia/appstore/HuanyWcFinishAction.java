/*
 * Holds the custom-connection activity and finishes it when the close label is tapped.
 */
package com.bridetia.appstore;

/**
 * 关闭: closes the custom-connection page.
 */
final class HuanyWcFinishAction implements Action {

    private Huany_wcActivity activity;

    HuanyWcFinishAction(Huany_wcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
}
