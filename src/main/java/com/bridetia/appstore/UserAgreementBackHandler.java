/*
 * Action that finishes the YonghxyActivity it was built with and does nothing else.
 */
package com.bridetia.appstore;

// 退出
final class UserAgreementBackHandler implements Action {
    private YonghxyActivity activity;

    UserAgreementBackHandler(YonghxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Same as UserAgreementCloseHandler: it only closes this page.
        activity.finish();
    }
}
