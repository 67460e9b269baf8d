package com.bridetia.appstore;

/**
 * Shows a short dialog thanking the developers when performed.
 */
final class ThanksDialogAction implements Action {
	private GuanyActivity activityRef;

	ThanksDialogAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.showDialog("感谢","感谢凯凯商店全体开发者");
	}
}
