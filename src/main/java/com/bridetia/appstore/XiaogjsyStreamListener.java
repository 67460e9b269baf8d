/*
 * Bound as the player page's returnListener: it takes the returned text as the stream URL and
 * starts playback.
 */
package com.bridetia.appstore;

/**
 * 监听 接收播放地址
 */
final class XiaogjsyStreamListener implements TextListener {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyStreamListener(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String text) {
        // The text received is the stream URL; the title comes from the stored channel name.
        activity.titleText.setText(AppUtil.getString("收音名称") + "  ");
        // Assigned before start() so the play task, which holds this activity, sees this URL.
        activity.streamUrl = text;
        activity.playTask.start();
    }

}
