/*
 * Wipes every stored preference on confirm, restarts the app when the commit succeeds, and
 * otherwise shows a dialog asking the user to clear the data manually.
 */
package com.bridetia.appstore;

final class ClearDataAction implements ConfirmListener {
	private GuanyActivity activityRef;

	ClearDataAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onConfirm() {
		AppUtil.editor.clear();
		if (AppUtil.editor.commit()) {
			activityRef.restartApp();
		} else {
			activityRef.showDialog("撤回失败","请手动前往设备\"应用管理-凯凯商店-清除数据\"删除应用数据。十分感谢你使用凯凯商店，期待下次见面！");
		}
	}
}
