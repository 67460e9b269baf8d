/*
 * Starts the probe chain by toasting a request to keep this page in front, then loading the store
 * address through the first probe loader.
 */
package com.bridetia.appstore;

final class LoadStoreUrlAction implements Action {
	private GuzxfsyActivity activityRef;

	LoadStoreUrlAction(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.showToast("请稍等，保持此页面前台运行，不要离开");
		activityRef.probe1Loader.load("http://store.example/");
	}
}
