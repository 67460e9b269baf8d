package com.bridetia.appstore;

/**
 * 完成按钮点击处理器
 * 关闭当前界面
 */
final class FinishShouyxClick implements Action {

    /**
     * 所属界面
     */
    private ShouyxsszActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    FinishShouyxClick(ShouyxsszActivity activity) {
        this.activity = activity;
    }

    /**
     * 当完成按钮被点击时执行
     * 关闭当前界面
     */
    @Override
    public final void perform() {
        // This only closes the screen, and nothing is saved first.
        activity.finish();
    }
}
