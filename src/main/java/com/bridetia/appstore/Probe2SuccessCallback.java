/*
 * Marks the second probe as 200 without reading the response, then starts the third probe with the
 * same target as after failure.
 */
package com.bridetia.appstore;

final class Probe2SuccessCallback implements SuccessListener {
	private GuzxfsyActivity activityRef;

	Probe2SuccessCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onSuccess(String responseText) {
		activityRef.probe2Result = "S2："+"200";
		activityRef.probe3Loader.load("https://www.google.com");
	}
}
