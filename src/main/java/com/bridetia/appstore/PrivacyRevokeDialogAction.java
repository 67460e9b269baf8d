/*
 * First step of revoking privacy consent: fills the activity's revoke dialog with a title, a
 * message and continue and cancel buttons, then creates and shows it.
 */
package com.bridetia.appstore;

final class PrivacyRevokeDialogAction implements Action {
	private GuanyActivity activityRef;

	PrivacyRevokeDialogAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.revokeDialog.setTitle("隐私政策撤回同意");
		activityRef.revokeDialog.setMessage("凯凯隐私模式启动");
		activityRef.revokeDialog.setPositiveText("继续");
		activityRef.revokeDialog.setNegativeText("取消");
		activityRef.revokeDialog.create();
		activityRef.revokeDialog.show();
	}
}
