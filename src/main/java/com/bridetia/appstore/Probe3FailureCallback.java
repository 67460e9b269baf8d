/*
 * Ends the probe chain: stores the third probe's error, then shows all three results in one
 * dialog, one per line. Earlier callbacks in the chain have already set the first two results.
 */
package com.bridetia.appstore;

final class Probe3FailureCallback implements ErrorListener {
	private GuzxfsyActivity activityRef;

	Probe3FailureCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onError(String errorMessage) {
		activityRef.probe3Result = "S3："+errorMessage;
		activityRef.showDialog("检测结果",activityRef.probe1Result + "\n" + activityRef.probe2Result + "\n" + activityRef.probe3Result);
	}
}
