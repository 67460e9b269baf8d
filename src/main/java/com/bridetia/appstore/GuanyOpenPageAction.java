package com.bridetia.appstore;

final class GuanyOpenPageAction implements Action {
	private GuanyActivity activityRef;

	GuanyOpenPageAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void run() {
		activityRef.openPage(activityRef.privacyPage);
	}
}
