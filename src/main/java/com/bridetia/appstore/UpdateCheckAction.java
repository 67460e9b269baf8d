/*
 * Compares the version field in the cached JSON with this app's version code as text and opens the
 * search page when they differ. Any mismatch counts, including an older remote version; a match
 * only shows a toast.
 */
package com.bridetia.appstore;

import android.app.ProgressDialog;

final class UpdateCheckAction implements Action {
	private GuanyActivity activityRef;

	UpdateCheckAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		// Created once, not cancelable, and reused by later checks.
		if (activityRef.progressDialog == null) {
			activityRef.progressDialog = new ProgressDialog(activityRef);
			activityRef.progressDialog.setCancelable(false);
		}
		activityRef.progressDialog.setMessage("正在检查");
		activityRef.progressDialog.show();
		try {
			if (activityRef.progressDialog != null) {
				activityRef.progressDialog.dismiss();
			}
			// An empty cached JSON skips the check silently; errors while parsing or reading the
			// version fall to the catch and show a failure toast.
			if (AppUtil.getString("JSON").compareTo("") != 0) {
				activityRef.jsonHelper.parse(AppUtil.getString("JSON"));
				if (activityRef.jsonHelper.getString("版本号").compareTo(AppUtil.toText(AppUtil.getVersionCode(activityRef))) != 0) {
					activityRef.openWith(activityRef.searchPage, "凯凯商店");
				} else {
					activityRef.showToast("已是最新版本");
				}
			}
		} catch (Exception e) {
			activityRef.showToast("更新失败，进入官网store.example获取");
		}
	}
}
