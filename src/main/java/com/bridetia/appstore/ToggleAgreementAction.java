package com.bridetia.appstore;

final class ToggleAgreementAction implements Action {
	private Huany_aqjgActivity activityRef;

	ToggleAgreementAction(Huany_aqjgActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		if (activityRef.agreementBox.getCheckBox().isChecked()) {
			activityRef.startPage(activityRef.agreementPage);
		}else{
			activityRef.agreementBox.setHighlightColor(-65536);
		}
	}
}
