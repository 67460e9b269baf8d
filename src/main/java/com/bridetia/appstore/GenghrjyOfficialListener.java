/*
 * Holds the connection-address activity; perform passes that activity's aqjgScreen to its own
 * startPage.
 */
package com.bridetia.appstore;

/**
 * 使用小蓝官方: opens the official-address step.
 */
final class GenghrjyOfficialListener implements Action {

    private GenghrjyActivity activity;

    GenghrjyOfficialListener(GenghrjyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.aqjgScreen);
    }
}
