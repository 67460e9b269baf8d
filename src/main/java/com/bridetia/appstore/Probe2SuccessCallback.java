package com.bridetia.appstore;

final class Probe2SuccessCallback implements SuccessListener {
	private GuzxfsyActivity activityRef;

	Probe2SuccessCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onSuccess(String responseText) {
		activityRef.noticesUrl = "S2："+"200";
		activityRef.updateLoader.load("https://www.google.com");
	}
}
