package com.bridetia.appstore;

final class DownloadDirCheckAction implements Action {
	private GuzxfsyActivity activityRef;

	DownloadDirCheckAction(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		if (AppUtil.deleteDirChecked(AppPaths.ROOT + "/KaiKai/download")) {
			activityRef.showToast("Done");
		} else{
			activityRef.showToast("Failed");
		};
	}
}
