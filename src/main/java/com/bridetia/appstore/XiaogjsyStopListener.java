package com.bridetia.appstore;

/**
 * 监听 停止播放
 */
final class XiaogjsyStopListener implements StopListener {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyStopListener(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStop() {
        // Stops playback and the clock timer whenever the page stops.
        activity.player.mediaPlayer.stop();
        activity.timer.stop();
    }

}
