/*
 * On a failed promo request, shows a load-failed message and disables the donate card. The error
 * text passed in is neither shown nor stored.
 */
package com.bridetia.appstore;

/**
 * 推广信息加载失败时的处理器
 */
final class PromoLoadFailed implements ErrorListener {
    private KaisckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    PromoLoadFailed(KaisckActivity activity) {
        this.activity = activity;
    }

    /**
     * 当推广信息加载失败时执行
     * 显示失败提示
     *
     * @param errorMessage 错误信息
     */
    @Override
    public final void onError(String errorMessage) {
        activity.promoText.setText("信息加载失败");
        activity.donateCard.setEnabled(false);
    }
}
