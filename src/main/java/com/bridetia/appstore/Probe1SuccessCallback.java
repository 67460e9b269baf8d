/*
 * Marks the first probe as 200 without reading the response, then starts the second probe with a
 * target that differs from the failure path.
 */
package com.bridetia.appstore;

final class Probe1SuccessCallback implements SuccessListener {
	private GuzxfsyActivity activityRef;

	Probe1SuccessCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onSuccess(String responseText) {
		activityRef.probe1Result = "S1："+"200";
		activityRef.probe2Loader.load("https://www.baidu.com");
	}
}
