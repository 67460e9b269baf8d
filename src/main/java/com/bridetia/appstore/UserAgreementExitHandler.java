package com.bridetia.appstore;

// 退出
final class UserAgreementExitHandler implements Action {
    private YonghxyActivity activity;

    UserAgreementExitHandler(YonghxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Same as UserAgreementCloseHandler: it only closes this page.
        activity.finish();
    }
}
