// Stand-in for the Google Analytics tracker: an analytics service is not rebuilt here. It logs
// each page view and event under the account of the open session instead of sending it.
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalyticsTracker {

	static final String TAG = "GoogleAnalyticsTracker";

	private static GoogleAnalyticsTracker instance;

	private String account;

	/** The shared instance. */
	public static GoogleAnalyticsTracker getInstance() {
		if (instance == null) {
			instance = new GoogleAnalyticsTracker();
		}
		return instance;
	}

	public void startNewSession(String account, int dispatchPeriod, Context context) {
		// dispatchPeriod and context are ignored, whereas the real tracker queues hits and
		// dispatches them on that period.
		this.account = account;
		Log.i(TAG, account + " session started");
	}

	/** Tracks a page view. */
	public void trackPageView(String page) {
		Log.i(TAG, account + " page " + page);
	}

	public void trackEvent(String category, String action, String label, int value) {
		Log.i(TAG, account + " event " + category + "/" + action + "/" + label + "/" + value);
	}

	/** Stops the session. */
	public void stopSession() {
		Log.i(TAG, account + " session stopped");
		account = null;
	}
}
