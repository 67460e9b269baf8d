package com.bridetia.appstore;

final class ServerConfigAction implements Action {
	private Huany_aqjgActivity activityRef;

	ServerConfigAction(Huany_aqjgActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void run() {
		AppUtil.putPref("服务地址","http://store.example/");
		AppUtil.putPref("Cookie","keys=YOUR_ACCESS_KEY");
		AppUtil.removePref("UA");
		AppUtil.removePref("请求头");
		activityRef.openPage(activityRef.innerPage);
	}
}
