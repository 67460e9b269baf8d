/*
 * Overwrites the stored service address and cookie with fixed values and removes any saved user
 * agent and request headers. It then opens the activity's home page.
 */
package com.bridetia.appstore;

final class ServerConfigAction implements Action {
	private Huany_aqjgActivity activityRef;

	ServerConfigAction(Huany_aqjgActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		AppUtil.putString("服务地址","http://store.example/");
		AppUtil.putString("Cookie","keys=YOUR_ACCESS_KEY");
		AppUtil.remove("UA");
		AppUtil.remove("请求头");
		activityRef.startPage(activityRef.homePage);
	}
}
