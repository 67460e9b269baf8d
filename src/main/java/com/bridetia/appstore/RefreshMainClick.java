/*
 * Forwards a refresh-button click straight to the main activity's refresh method and does no work
 * of its own.
 */
package com.bridetia.appstore;

/**
 * 刷新主界面按钮点击处理器
 */
final class RefreshMainClick implements Action {

    /**
     * 主界面引用
     */
    private MainActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主界面实例
     */
    RefreshMainClick(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 当刷新按钮被点击时执行
     */
    @Override
    public final void perform() {
        activity.refresh();
    }
}
