package com.bridetia.appstore;

final class CreateDirsAction implements Action {
	private GuzxfsyActivity activityRef;

	CreateDirsAction(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void run() {
		AppUtil.checkDir(AppPaths.baseDir + "/KaiKai");
		AppUtil.makeDirs(AppPaths.baseDir + "/KaiKai/appstore/download/");
		AppUtil.makeDirs(AppPaths.baseDir + "/KaiKai/appstore/cache/");
		activityRef.showToast("OK!");
	}
}
