/*
 * When the toggle turns on, stores true for the sponsor-and-tips home setting and clears the
 * highlight on the activity's sponsorNote. A later promo change can set that setting back to true.
 */
package com.bridetia.appstore;

/**
 * 首页显示“赞助与提示”开关打开处理器
 */
final class HomeShowSponsorOn implements ToggleListener {

    /**
     * 所属界面
     */
    private ShouyxsszActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    HomeShowSponsorOn(ShouyxsszActivity activity) {
        this.activity = activity;
    }

    /**
     * 当开关打开时执行
     */
    @Override
    public final void onToggle() {
        // 保存首页显示赞助与提示
        AppUtil.putBoolean("首页显示_赞助与提示", true);

        // 取消赞助提示的标记
        activity.sponsorNote.setHighlighted(false);
    }
}
