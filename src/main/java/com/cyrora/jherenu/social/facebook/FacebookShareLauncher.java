/*
 * Entry point for sharing. With a network and a valid session, it uploads on a background thread.
 * With a network but no valid session, it registers a ShareAfterAuth listener and starts login, so
 * the upload follows a successful login. Without a network it shows a toast.
 */
package com.cyrora.jherenu.social.facebook;

import android.app.Activity;
import android.content.Context;

import com.cyrora.jherenu.network.NetworkUtils;

public class FacebookShareLauncher {
	
	    /**
	     * Shared with the toast runnables, which read it when they run, so it has to be set before
	     * one is posted.
	     */
	    static Context appContext;

	static final Runnable showSuccessRunnable = new ShareSuccessToast();

	static final Runnable noInternetRunnable = new NoInternetToast();

	static final Runnable failureRunnable = new ShareFailureToast();

	static FacebookShareHelper createHelper(Context context, Activity activity) {
		String[] permissions = { "publish_stream" };
		return new FacebookShareHelper("YOUR_FACEBOOK_APP_ID", activity, context,
				permissions);
	}

	/**
	 * Shares the image with message after authenticate the user if necessary
	 */
	public static void share(Context context, Activity activity, String message,
			int imageRes) {
		final FacebookShareHelper helper = createHelper(context, activity);

		if (NetworkUtils.isNetworkAvailable(context)) {
			if (helper.getFacebook().isSessionValid()) {
				shareInBackground(helper, context, activity, imageRes, message);
			} else {
				// This listener is added after the helper's own, so the session is saved before
				// the upload starts.
				SessionCallbackRegistry
						.addSuccessListener(new ShareAfterAuth(helper, context,
								activity, imageRes, message));
				helper.authorize();
			}
		} else {
			appContext = context;
			activity.runOnUiThread(noInternetRunnable);
		}
	}

	/**
	 * Uses a separate thread to actually sharing the image
	 */
	static void shareInBackground(final FacebookShareHelper helper,
			Context context, Activity activity, int imageRes, String message) {
		new ShareThread(helper, imageRes, message, context, activity).start();
	}
}
