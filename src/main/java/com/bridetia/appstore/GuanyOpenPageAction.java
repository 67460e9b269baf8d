package com.bridetia.appstore;

final class GuanyOpenPageAction implements Action {
	private GuanyActivity activityRef;

	GuanyOpenPageAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.startPage(activityRef.privacyPage);
	}
}
