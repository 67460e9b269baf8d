/*
 * Click action that scrolls KaisckActivity's scrollContainer back to the top without opening a
 * page.
 */
package com.bridetia.appstore;

/**
 * Store title: scrolls the home page back to the top.
 */
final class StoreTitleClick implements Action {

    private KaisckActivity activity;

    StoreTitleClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.scrollContainer.scrollToTop();
    }
}
