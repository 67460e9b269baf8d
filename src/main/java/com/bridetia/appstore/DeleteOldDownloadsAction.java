/*
 * Deletes the KaiKai/download folder under AppPaths.ROOT and reports the outcome in a toast.
 */
package com.bridetia.appstore;

final class DeleteOldDownloadsAction implements Action {
	private GuzxfsyActivity activityRef;

	DeleteOldDownloadsAction(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		// A folder that was already missing also counts as Done.
		if (AppUtil.deleteDirChecked(AppPaths.ROOT + "/KaiKai/download")) {
			activityRef.showToast("Done");
		} else{
			activityRef.showToast("Failed");
		}
	}
}
