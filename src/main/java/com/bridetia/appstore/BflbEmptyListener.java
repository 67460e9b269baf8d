/*
 * Runs when the playlist changes, but only acts once it is empty: it hides the list and control
 * bar, shows the empty view and stops the player.
 */
package com.bridetia.appstore;

/**
 * 监听 列表为空时重置界面
 */
final class BflbEmptyListener implements ChangeListener {

    private Xiaogjyy_bflbActivity activity;

    BflbEmptyListener(Xiaogjyy_bflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged() {
        if (activity.playlist.isEmpty()) {
            activity.listView.setVisible(false);
            activity.emptyView.setVisible(true);
            activity.controlBar.setVisible(false);
            activity.player.stop();
        }
    }

}
