/*
 * Holds the connection-address activity and finishes it when perform runs, which leaves the
 * screen.
 */
package com.bridetia.appstore;

/**
 * 关闭: closes the connection-address screen.
 */
final class GenghrjyCloseListener implements Action {

    private GenghrjyActivity activity;

    GenghrjyCloseListener(GenghrjyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
}
