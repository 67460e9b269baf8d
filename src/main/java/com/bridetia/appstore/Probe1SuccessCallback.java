package com.bridetia.appstore;

final class Probe1SuccessCallback implements SuccessListener {
	private GuzxfsyActivity activityRef;

	Probe1SuccessCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onSuccess(String responseText) {
		activityRef.baseUrl = "S1："+"200";
		activityRef.infoLoader.load("https://www.baidu.com");
	}
}
