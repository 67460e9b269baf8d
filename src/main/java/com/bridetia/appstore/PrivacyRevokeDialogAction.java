package com.bridetia.appstore;

final class PrivacyRevokeDialogAction implements Action {
	private GuanyActivity activityRef;

	PrivacyRevokeDialogAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.agreementLink.setTitle("隐私政策撤回同意");
		activityRef.agreementLink.setMessage("凯凯隐私模式启动");
		activityRef.agreementLink.setPositiveText("继续");
		activityRef.agreementLink.setNegativeText("取消");
		activityRef.agreementLink.create();
		activityRef.agreementLink.show();
	}
}
