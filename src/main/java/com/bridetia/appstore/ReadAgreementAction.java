/*
 * Opens agreementPage only when the checkbox of agreementBox is checked; an unchecked box instead
 * gets setHighlightColor(Color.RED), and nothing opens.
 */
package com.bridetia.appstore;

import android.graphics.Color;

final class ReadAgreementAction implements Action {
	private Huany_aqjgActivity activityRef;

	ReadAgreementAction(Huany_aqjgActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		if (activityRef.agreementBox.getCheckBox().isChecked()) {
			activityRef.startPage(activityRef.agreementPage);
		}else{
			activityRef.agreementBox.setHighlightColor(Color.RED);
		}
	}
}
