package com.bridetia.appstore;

/**
 * 完成按钮点击处理器
 * 关闭设置中心界面
 */
final class FinishShezckClick implements Action {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    FinishShezckClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 当完成按钮被点击时执行
     * 关闭当前界面返回上一页
     */
    @Override
    public final void perform() {
        // This only closes the settings screen, and nothing is saved first.
        activity.finish();
    }
}
