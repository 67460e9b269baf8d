/*
 * Bound as the AudioPlayer's loadingListener in the player activity; it flips two of that
 * activity's views, undoing what XiaogjsyPlayingListener does.
 */
package com.bridetia.appstore;

/**
 * 监听 切换显示状态
 */
final class XiaogjsyLoadingListener implements LoadingListener {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyLoadingListener(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
        // While the stream buffers, the loading view replaces the playing view.
        activity.loadingView.setVisible(true);
        activity.playingView.setVisible(false);
    }

}
