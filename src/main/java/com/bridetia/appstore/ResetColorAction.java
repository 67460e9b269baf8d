/*
 * Sets the agreement box's highlight color to transparent when performed, so no highlight tint is
 * drawn.
 */
package com.bridetia.appstore;

import android.graphics.Color;

final class ResetColorAction implements Action {
	private Huany_aqjgActivity activityRef;

	ResetColorAction(Huany_aqjgActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.agreementBox.setHighlightColor(Color.TRANSPARENT);
	}
}
