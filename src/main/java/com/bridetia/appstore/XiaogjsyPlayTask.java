/*
 * Background task that loads the activity's stream URL into its media player. It marks the player
 * as preparing, resets it, sets the source and prepares it synchronously, and always returns null.
 */
package com.bridetia.appstore;

/**
 * 执行 播放任务
 */
final class XiaogjsyPlayTask implements BackgroundTask {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyPlayTask(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object execute() {
        AudioPlayer player = activity.player;
        String url = activity.streamUrl;
        player.preparing = true;
        // reset clears any earlier source, because setDataSource fails on a player that already
        // has one.
        player.mediaPlayer.reset();
        try {
            player.mediaPlayer.setDataSource(url);
            player.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            // The stream could not be prepared: the flag is cleared and the page says so.
            player.preparing = false;
            // Toasts must be shown on the UI thread, so the failure message is posted there from
            // this background task.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showToast("播放失败");
                }
            });
        }
        return null;
    }

}
