/*
 * Handles the 手气不错 tap on SousyyActivity. With an accelerometer, the first tap ever only sets the
 * stored 体验摇一摇 flag and shows an intro dialog, and later taps open shouqbc; without one, every tap
 * opens shouqbc.
 */
package com.bridetia.appstore;

/**
 * 监听 手气不错
 */
final class SousyyLuckyListener implements Action {

    private SousyyActivity activity;

    SousyyLuckyListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Only with a shake sensor does the first tap show the intro and mark it seen instead of
        // opening shouqbc.
        if (activity.shakeSensor.isAvailable()) {
            if (!AppUtil.getBoolean("体验摇一摇", false)) {
                AppUtil.putBoolean("体验摇一摇", true);
                activity.showDialog("第一次使用功能介绍", "不知道搜什么？点击\"手气不错\"看看能找到什么好东西！另外，在搜索页面摇一摇，也能进入此功能哦！快去试试吧！");
            } else {
                activity.startPage(activity.shouqbc);
            }
        } else {
            // Without a shake sensor, shouqbc opens directly and no intro is shown.
            activity.startPage(activity.shouqbc);
        }
    }

}
