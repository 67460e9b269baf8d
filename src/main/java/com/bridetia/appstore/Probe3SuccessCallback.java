package com.bridetia.appstore;

final class Probe3SuccessCallback implements SuccessListener {
	private GuzxfsyActivity activityRef;

	Probe3SuccessCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onSuccess(String responseText) {
		activityRef.cookieValue = "S3："+"200";
		activityRef.showDialog("检测结果",activityRef.baseUrl + "\n" + activityRef.noticesUrl + "\n" + activityRef.cookieValue);
	}
}
