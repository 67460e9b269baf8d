/*
 * Deletes the whole ROOT/KaiKai tree, then recreates its appstore download and cache folders; the
 * deletion must come first or it would remove the new folders.
 */
package com.bridetia.appstore;

final class RebuildDirsAction implements Action {
	private GuzxfsyActivity activityRef;

	RebuildDirsAction(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		AppUtil.deleteDirChecked(AppPaths.ROOT + "/KaiKai");
		AppUtil.makeDirs(AppPaths.ROOT + "/KaiKai/appstore/download/");
		AppUtil.makeDirs(AppPaths.ROOT + "/KaiKai/appstore/cache/");
		activityRef.showToast("OK!");
	}
}
