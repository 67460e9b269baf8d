package com.bridetia.appstore;

/**
 * 完成按钮点击处理器
 * 关闭切换服务器界面并返回上一页
 */
final class FinishQiehfwqClick implements Action {

    /**
     * 切换服务器界面引用
     */
    private QiehfwqActivity activity;

    /**
     * 构造函数
     *
     * @param activity 切换服务器界面实例
     */
    FinishQiehfwqClick(QiehfwqActivity activity) {
        this.activity = activity;
    }

    /**
     * 当完成按钮被点击时执行
     * 关闭当前界面返回上一页
     */
    @Override
    public final void perform() {
        // This only closes the switch-server screen, and nothing is saved first.
        activity.finish();
    }
}
