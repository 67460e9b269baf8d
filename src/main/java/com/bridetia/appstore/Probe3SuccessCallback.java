/*
 * Ends the probe chain on success: marks the third probe as 200 and shows the three stored
 * results, joined by newlines, in one dialog.
 */
package com.bridetia.appstore;

final class Probe3SuccessCallback implements SuccessListener {
	private GuzxfsyActivity activityRef;

	Probe3SuccessCallback(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onSuccess(String responseText) {
		activityRef.probe3Result = "S3："+"200";
		activityRef.showDialog("检测结果",activityRef.probe1Result + "\n" + activityRef.probe2Result + "\n" + activityRef.probe3Result);
	}
}
