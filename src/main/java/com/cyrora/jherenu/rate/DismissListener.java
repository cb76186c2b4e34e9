/*
 * Click handler that closes the given dialog without saving anything, used for the remind-me-later
 * button.
 */
package com.cyrora.jherenu.rate;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {
	final Dialog dialog;
	DismissListener(Dialog mDialog) {
		this.dialog = mDialog;
	}
	public void onClick(View v) {
		dialog.dismiss();
		
	}
}
