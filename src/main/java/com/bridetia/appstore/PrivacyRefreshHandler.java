package com.bridetia.appstore;

// 打开页面
final class PrivacyRefreshHandler implements Action {
    private YinszcActivity activity;

    PrivacyRefreshHandler(YinszcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Opens agreementPage; this page stays open, as finish is not called.
        activity.startPage(activity.agreementPage);
    }
}
