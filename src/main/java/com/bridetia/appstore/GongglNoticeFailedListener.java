/*
 * When the notice request fails, hides the progress bar and shows the notice panel with the error
 * text after a fixed prefix.
 */
package com.bridetia.appstore;

final class GongglNoticeFailedListener implements ErrorListener {
	private GongglActivity activityRef;

	GongglNoticeFailedListener(GongglActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onError(String errorMessage) {
		activityRef.progressBar.setVisible(false);
		activityRef.noticePanel.setVisible(true);
		activityRef.noticeLabel.setText("公告加载失败：" + errorMessage);
	}
}
