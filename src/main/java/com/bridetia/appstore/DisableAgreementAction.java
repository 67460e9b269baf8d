/*
 * Hides the activity's submit button on disable and sets the policy text's bottom margin to 40,
 * against 7 when enabled.
 */
package com.bridetia.appstore;

final class DisableAgreementAction implements DisableCallback {
	private Huany_aqjgActivity activityRef;

	DisableAgreementAction(Huany_aqjgActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onDisable() {
		activityRef.submitButton.setVisible(false);
		activityRef.policyText.setMarginBottom(40);
	}
}
