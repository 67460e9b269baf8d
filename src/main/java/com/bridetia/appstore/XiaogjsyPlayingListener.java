/*
 * Bound as the AudioPlayer's playingListener; it reverses XiaogjsyLoadingListener, so after either
 * callback exactly one of the two views is visible.
 */
package com.bridetia.appstore;

/**
 * 监听 切换显示状态
 */
final class XiaogjsyPlayingListener implements PlayingListener {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyPlayingListener(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaying() {
        // Once the stream plays, the playing view replaces the loading view.
        activity.loadingView.setVisible(false);
        activity.playingView.setVisible(true);
    }

}
