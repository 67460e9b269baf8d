/*
 * Parses the response as a JSON object and shows its 内容 value in the notice panel. Parsing runs
 * first, so a body that is not a JSON object throws before any view changes.
 */
package com.bridetia.appstore;

final class GongglNoticeLoadedListener implements SuccessListener {
	private GongglActivity activityRef;

	GongglNoticeLoadedListener(GongglActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onSuccess(String responseText) {
		JsonValues notice = new JsonValues();
		notice.parse(responseText);
		activityRef.progressBar.setVisible(false);
		activityRef.noticePanel.setVisible(true);
		activityRef.noticeLabel.setText(notice.getString("内容"));
	}
}
