/*
 * Each tick estimates the remaining download seconds from elapsed ticks and the percent done,
 * skipping the estimate at zero progress, then counts the tick.
 */
package com.bridetia.appstore;

// 倒计时回调
final class DownloadCountdownHandler implements TickListener {
    private YingyxzActivity activity;

    DownloadCountdownHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (activity.progress > 0) {
            // 按已用秒数和当前进度估算剩余秒数
            int remaining = activity.elapsed * 100 / activity.progress - activity.progress * activity.elapsed / activity.progress;
            if (remaining >= 60) {
                activity.countdownText.setText("大约剩余 " + AppUtil.toText(remaining / 60) + " 分钟");
            } else {
                activity.countdownText.setText("大约剩余 " + AppUtil.toText(remaining) + " 秒");
            }
        }
        activity.elapsed = activity.elapsed + 1;
    }
}
