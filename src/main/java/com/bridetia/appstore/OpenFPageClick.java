package com.bridetia.appstore;

/**
 * 打开 pageF 页面的点击处理器
 */
final class OpenFPageClick implements Action {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    OpenFPageClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 pageF 页面
     */
    @Override
    public final void perform() {

        // This screen is not finished before pageF opens.
        activity.startPage(activity.pageF);

    }
}
