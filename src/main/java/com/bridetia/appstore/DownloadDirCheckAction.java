package com.bridetia.appstore;

final class DownloadDirCheckAction implements Action {
	private GuzxfsyActivity activityRef;

	DownloadDirCheckAction(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void run() {
		if (AppUtil.checkDir(AppPaths.baseDir + "/KaiKai/download")) {
			activityRef.showToast("Done");
		} else{
			activityRef.showToast("Failed");
		};
	}
}
