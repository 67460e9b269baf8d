package com.bridetia.appstore;

final class CreateDirsAction implements Action {
	private GuzxfsyActivity activityRef;

	CreateDirsAction(GuzxfsyActivity activity) {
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
