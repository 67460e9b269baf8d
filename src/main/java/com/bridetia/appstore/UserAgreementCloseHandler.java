/*
 * Close action for YonghxyActivity; performing it only calls finish on that activity.
 */
package com.bridetia.appstore;

// 关闭
final class UserAgreementCloseHandler implements Action {
    private YonghxyActivity activity;

    UserAgreementCloseHandler(YonghxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
}
