/*
 * Adds one to KaisckActivity.waitSeconds per tick and, from the fifth tick on, shows
 * openToolsButton and loadErrorHint, setting them visible again on every later tick.
 */
package com.bridetia.appstore;

/**
 * Ticks each second while configs.json loads: counts the seconds in waitSeconds and, after five,
 * offers the tools and the help hint. The load handlers stop the timer.
 */
final class StartupTick implements TickListener {

    private KaisckActivity activity;

    StartupTick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.waitSeconds++;
        if (activity.waitSeconds >= 5) {
            activity.openToolsButton.setVisible(true);
            activity.loadErrorHint.setVisible(true);
        }
    }
}
