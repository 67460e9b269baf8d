/*
 * On confirm, loads a final warning into the activity's separate final revoke dialog: it says data
 * will be deleted for good and offers continue-and-exit or cancel. It then creates and shows the
 * dialog.
 */
package com.bridetia.appstore;

final class FinalRevokeConfirmAction implements ConfirmListener {
	private GuanyActivity activityRef;

	FinalRevokeConfirmAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onConfirm() {
		activityRef.finalRevokeDialog.setTitle("隐私政策撤回同意");
		activityRef.finalRevokeDialog.setMessage("这是最后一次确认，撤销同意后应用数据将被删除且无法恢复。");
		activityRef.finalRevokeDialog.setPositiveText("继续并退出凯凯商店");
		activityRef.finalRevokeDialog.setNegativeText("取消");
		activityRef.finalRevokeDialog.create();
		activityRef.finalRevokeDialog.show();
	}
}
