/*
 * Long-click handler for PingmaqqyActivity: stores the slider's progress under 屏幕安全区域, the key
 * that PingmaqqyActivity and QiehfwqActivity read in initData, then toasts and finishes. The new
 * value therefore reaches only pages that run initData afterwards.
 */
package com.bridetia.appstore;

/**
 * 保存屏幕安全区域设置的处理器
 * 保存当前滑块值并关闭界面
 */
final class SaveScreenAreaLongClick implements LongClickListener {

    private PingmaqqyActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    SaveScreenAreaLongClick(PingmaqqyActivity activity) {
        // This saves the slider's current progress, not the stored value. The toast says it
        // applies after a restart.
        this.activity = activity;
    }

    /**
     * 触发时执行
     * 保存屏幕安全区域设置，提示重启生效并关闭界面
     */
    @Override
    public final void onLongClick() {
        // 保存屏幕安全区域值（从滑块获取当前值）
        AppUtil.putInt("屏幕安全区域", activity.safeAreaSeekBar.getSeekBar().getProgress());

        // 提示重启后生效
        activity.showToast("重启APP生效设置");

        // 关闭当前界面
        activity.finish();
    }
}
