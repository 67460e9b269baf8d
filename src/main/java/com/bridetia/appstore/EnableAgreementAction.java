/*
 * Shows the submit button again on enable and puts the policy text's bottom margin back to 7 from
 * the disabled value of 40.
 */
package com.bridetia.appstore;

final class EnableAgreementAction implements EnableCallback {
	private Huany_aqjgActivity activityRef;

	EnableAgreementAction(Huany_aqjgActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onEnable() {
		activityRef.submitButton.setVisible(true);
		activityRef.policyText.setMarginBottom(7);
	}
}
