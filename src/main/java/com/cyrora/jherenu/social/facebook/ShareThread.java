/*
 * Background thread that runs one share and posts a success or failure toast back to the UI
 * thread.
 */
package com.cyrora.jherenu.social.facebook;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

final class ShareThread extends Thread {
	final FacebookShareHelper helper;
	final int imageRes;
	final String message;
	final Context context;
	final Activity activity;
	
	ShareThread(FacebookShareHelper helper, int imageRes, String message, Context context, Activity activity) {
		this.helper = helper;
		this.imageRes = imageRes ;
		this.message = message ;
		this.context = context;
		this.activity = activity;
	}

	public void run() {
		// Set before the try, so either toast finds this context.
		FacebookShareLauncher.appContext = context;
		try {
			helper.shareImage(imageRes, message);
			// Posted as soon as shareImage returns, which is before the asynchronous upload
			// finishes.
			activity.runOnUiThread(FacebookShareLauncher.showSuccessRunnable);
		} catch (Exception ex) {
			Log.e("FacebookSample", "Error sending msg", ex);
			activity.runOnUiThread(FacebookShareLauncher.failureRunnable);
		}
	}
}
