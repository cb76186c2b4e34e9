/*
 * Click handler for the rate button: it opens the store page for this app's package, then records
 * the dont-show-again flag and closes the dialog.
 */
package com.cyrora.jherenu.rate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cyrora.jherenu.R;

final class RateClickListener implements View.OnClickListener {
	final Context context;
	final SharedPreferences.Editor editor;
	final Dialog dialog;

	RateClickListener(Context mContext, SharedPreferences.Editor mEditor, Dialog mDialog) {
		this.context = mContext;
		this.editor = mEditor;
		this.dialog = mDialog;
	}

	public void onClick(View v) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + context.getPackageName())));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context,
					R.string.rate_app_later, Toast.LENGTH_LONG).show();															
		}
		RateDialog.markDontShowAgain(editor);
		dialog.dismiss();
	}
}
