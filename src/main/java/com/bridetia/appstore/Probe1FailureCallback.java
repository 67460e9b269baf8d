package com.bridetia.appstore;

final class Probe1FailureCallback implements ErrorListener {
	private GuzxfsyActivity activityRef;

	Probe1FailureCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onError(String errorMessage) {
		activityRef.baseUrl = "S1："+errorMessage;
		activityRef.infoLoader.load("https://www.cloudflare.com");
	}
}
