/*
 * Stores the first probe's error message as its result, then starts the second probe against a
 * different target than the success path uses.
 */
package com.bridetia.appstore;

final class Probe1FailureCallback implements ErrorListener {
	private GuzxfsyActivity activityRef;

	Probe1FailureCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onError(String errorMessage) {
		activityRef.probe1Result = "S1："+errorMessage;
		activityRef.probe2Loader.load("https://www.cloudflare.com");
	}
}
