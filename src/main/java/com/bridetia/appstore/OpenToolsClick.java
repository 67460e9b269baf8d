/*
 * Click action holding a KaisckActivity; perform passes its taiwzqActivity field to startPage,
 * reading it at click time.
 */
package com.bridetia.appstore;

/**
 * Tools button under a failed load: opens the tools zone, which works offline.
 */
final class OpenToolsClick implements Action {

    private KaisckActivity activity;

    OpenToolsClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.taiwzqActivity);
    }
}
