/*
 * Click action holding a YinszcActivity; perform reads agreementPage from it at click time and
 * passes it to startPage.
 */
package com.bridetia.appstore;

// 打开页面
final class PrivacyOpenAgreementHandler implements Action {
    private YinszcActivity activity;

    PrivacyOpenAgreementHandler(YinszcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Opens agreementPage; this page stays open, as finish is not called.
        activity.startPage(activity.agreementPage);
    }
}
