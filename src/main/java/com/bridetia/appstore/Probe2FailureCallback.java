/*
 * Stores the second probe's error message as its result, then starts the third probe with the same
 * target the success path uses.
 */
package com.bridetia.appstore;

final class Probe2FailureCallback implements ErrorListener {
	private GuzxfsyActivity activityRef;

	Probe2FailureCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onError(String errorMessage) {
		activityRef.probe2Result = "S2："+errorMessage;
		activityRef.probe3Loader.load("https://www.google.com");
	}
}
