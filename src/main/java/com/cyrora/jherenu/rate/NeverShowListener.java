/*
 * Click handler for the no-thanks button: it stores the dont-show-again flag through the shared
 * editor, then closes the dialog.
 */
package com.cyrora.jherenu.rate;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NeverShowListener implements View.OnClickListener {
	final SharedPreferences.Editor editor;
	final Dialog dialog;
	NeverShowListener(SharedPreferences.Editor mEditor ,Dialog mDialog) {
		this.editor = mEditor;
		this.dialog = mDialog;
	}
	public void onClick(View v) {
		RateDialog.markDontShowAgain(editor);
		dialog.dismiss();
	}
}
