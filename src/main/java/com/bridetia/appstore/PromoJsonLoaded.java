/*
 * Handles a successful promo download. It caches the raw text, parses it into promoJson, shows the
 * "内容" field and enables the donate card. When that content differs from the last one stored, the
 * card is highlighted and the sponsor home section is switched back on.
 */
package com.bridetia.appstore;

/**
 * 推广信息加载成功时的处理器
 * 解析返回的JSON数据并更新界面显示
 */
final class PromoJsonLoaded implements SuccessListener {
    /**
     * 所属界面
     */
    private KaisckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    PromoJsonLoaded(KaisckActivity activity) {
        this.activity = activity;
    }

    /**
     * 当JSON推广信息加载成功时执行
     * 解析并显示推广内容，检测内容是否有更新
     *
     * @param response JSON响应内容
     */
    @Override
    public final void onSuccess(String response) {
        // The raw response is saved before parsing, so it is kept even if reading fields below
        // fails.
        AppUtil.putString("JSON_推广", response);
        activity.promoJson.parse(response);

        try {
            activity.promoText.setText(activity.promoJson.getString("内容"));

            // 检查推广内容是否有更新
            String lastPromo = AppUtil.getString("上次推广", "");
            if (!lastPromo.equals(activity.promoJson.getString("内容"))) {
                activity.donateCard.setHighlighted(true);
                AppUtil.putBoolean("首页显示_赞助与提示", true);
            }

            AppUtil.putString("上次推广", activity.promoJson.getString("内容"));
            activity.donateCard.setEnabled(true);
        } catch (Exception e) {
            activity.promoText.setText("信息加载出错");
            activity.donateCard.setEnabled(false);
        }
    }
}
