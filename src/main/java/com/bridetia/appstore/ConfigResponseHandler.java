/*
 * Success callback for the config request. It parses first and stores the raw text only after
 * parsing succeeds, so unparsable data never replaces the saved JSON.
 */
package com.bridetia.appstore;

/**
 * configs.json loaded: keeps it under JSON for the other pages, opens the forced update when the
 * store's 版本号 differs from this app's, shows the cards and asks for the promo.
 */
final class ConfigResponseHandler implements SuccessListener {

    private KaisckActivity activity;

    ConfigResponseHandler(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            activity.configJson.parse(response);
            AppUtil.putString("JSON", response);
            // Compared as text, as GuanyActivity does.
            if (activity.configJson.getString("版本号").compareTo(AppUtil.toText(AppUtil.getVersionCode(activity))) != 0) {
                // Opening the update page does not end this method; the home page still reveals
                // its cards and asks for the promo.
                activity.startPage(activity.gengxtxActivity);
            }
        } catch (IllegalArgumentException e) {
            new ConfigErrorHandler(activity).onError("数据格式不对");
            return;
        }
        activity.delayTimer.start(0);
        activity.statusPanel.setVisible(false);
        activity.cardsPanel.setVisible(true);
        activity.updateCardVisibility();
        // A saved Cookie is sent with the promo request; either way the address is 服务地址 followed
        // by /promo.json.
        if (AppUtil.hasKey("Cookie")) {
            activity.promoRequest.requestWithCookie(AppUtil.getString("服务地址") + "/promo.json", AppUtil.getString("Cookie"));
        } else {
            activity.promoRequest.load(AppUtil.getString("服务地址") + "/promo.json");
        }
    }
}
