/*
 * Holds one set of share arguments and starts a background upload when login succeeds, logging the
 * cause when it fails.
 */
package com.cyrora.jherenu.social.facebook;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

final class ShareAfterAuth implements AuthListener {
	final FacebookShareHelper helper;
	final Context context;
	final Activity activity;
	final int imageRes;
	final String message;

	ShareAfterAuth(FacebookShareHelper helper, Context context, Activity activity, int imageRes, String message) {
		this.helper = helper ;
		this.context = context ;
		this.activity = activity ;
		this.imageRes = imageRes ;
		this.message = message ;
	}

	@Override
	public void onAuthSuccess() {
		// Reuses the helper whose session the login just validated.
		FacebookShareLauncher.shareInBackground(helper, context, activity, imageRes, message);
	}

	@Override
	public void onAuthError(String error) {
		Log.e("FacebookSample", String.valueOf(error));
	}
}
