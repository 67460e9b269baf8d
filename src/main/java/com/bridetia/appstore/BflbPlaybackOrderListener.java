package com.bridetia.appstore;

/**
 * 监听 设置播放顺序
 */
final class BflbPlaybackOrderListener implements Action {

    private Xiaogjyy_bflbActivity activity;

    BflbPlaybackOrderListener(Xiaogjyy_bflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Writes order value 0 and recolours the three mode buttons so only the sequence button
        // looks selected.
        AppUtil.putInt("播放顺序", 0);
        // #555555 marks the chosen mode; #222222 dims the other two.
        activity.sequenceButton.setBackgroundColor("#555555");
        activity.shuffleButton.setBackgroundColor("#222222");
        activity.loopButton.setBackgroundColor("#222222");
    }
}
