/*
 * Holds the about page's activity; perform opens its privacyPage through startPage.
 */
package com.bridetia.appstore;

final class GuanyOpenPrivacyAction implements Action {
	private GuanyActivity activityRef;

	GuanyOpenPrivacyAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.startPage(activityRef.privacyPage);
	}
}
