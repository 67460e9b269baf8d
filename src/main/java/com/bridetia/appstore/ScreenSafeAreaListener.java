package com.bridetia.appstore;

/**
 * 屏幕安全区域值变化监听器
 * 当滑块值变化时实时更新显示
 */
final class ScreenSafeAreaListener implements ValueChangedListener {

    /**
     * Each change is saved at once and read back for the view, so the view shows the stored value.
     */
    private PingmaqqyActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    ScreenSafeAreaListener(PingmaqqyActivity activity) {
        this.activity = activity;
    }

    /**
     * 当滑块值变化时执行
     *
     * @param value 当前滑块值
     */
    @Override
    public final void onValueChanged(int value) {
        // 保存屏幕安全区域值
        AppUtil.putInt("屏幕安全区域", value);

        // 更新屏幕安全区域视图
        activity.safeAreaView.setSafeArea(AppUtil.getInt("屏幕安全区域", 0));
    }
}
