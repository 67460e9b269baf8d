/*
 * On the first tick of ShouqbcActivity's timer, parses the stored JSON catalogue, asks randomInt
 * for an index between 0 and 总数 minus 1, saves it under 选择项目 and opens the activity's result page.
 * A count below 1, or any exception along the way, finishes the screen and shows an error toast
 * instead.
 */
package com.bridetia.appstore;

/**
 * 随机选择定时器处理器
 * 从已保存的应用列表中随机选出一项并打开结果页面
 */
final class ShouqbcPickListener implements TickListener {

    /**
     * 所属界面
     */
    private ShouqbcActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    ShouqbcPickListener(ShouqbcActivity activity) {
        this.activity = activity;
    }

    /**
     * 当定时器触发时执行
     * 随机选择APP并跳转到结果页面
     */
    @Override
    public final void onTick() {
        // 停止定时器
        activity.timer.stop();

        // The timer is stopped above, so this runs once. Any exception from reading or parsing
        // lands in the catch below.
        try {
            // 解析已保存的JSON数据
            activity.catalogue.parse(AppUtil.getString("JSON"));

            // 随机下标的上限（总数 - 1）
            int lastIndex = activity.catalogue.getInt("总数") - 1;

            // The bound is 总数 minus 1, so only an empty list (-1) takes the error branch.
            if (lastIndex < 0) {
                // 显示错误提示
                activity.finish();
                activity.showToast("出错了，请过会再试");
            } else {
                // 生成随机索引
                int randomIndex = AppUtil.randomInt(0, lastIndex);

                // 保存选择的索引
                AppUtil.putString("选择项目", AppUtil.toText(randomIndex));

                // 显示结果提示
                activity.showToast("你随机抽到了当前APP，喜欢就赶快获取吧！");

                // 关闭当前界面
                activity.finish();

                // 跳转到结果展示界面
                activity.startPage(activity.resultPage);
            }
        } catch (Exception e) {
            // 加载失败，显示错误提示
            activity.finish();
            // Both failure paths finish the screen and then show a toast.
            activity.showToast("抱歉，出现异常");
        }
    }
}
