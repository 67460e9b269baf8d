/*
 * Click action that opens KaisckActivity's taiwzqActivity page through startPage.
 */
package com.bridetia.appstore;

/**
 * Tools card: opens the tools zone.
 */
final class ToolsCardClick implements Action {

    private KaisckActivity activity;

    ToolsCardClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.taiwzqActivity);
    }
}
