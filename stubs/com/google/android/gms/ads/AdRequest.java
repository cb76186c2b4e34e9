// Stand-in for Google Mobile Ads' AdRequest: an ad service is not rebuilt here. It carries no
// targeting; a load succeeds only while the device has an active network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdRequest {

	/** The error code that a load without an active network reports. */
	static final int ERROR_CODE_NETWORK_ERROR = 2;

	AdRequest() {
	}

	/**
	 * Loads an ad for the request: answers the listener later on the main thread, as a load over the
	 * network would, running onLoaded first when the ad loaded.
	 */
	void load(Context context, final String tag, final String name, final AdListener listener,
			final Runnable onLoaded) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// Only connectivity decides the outcome here. The real SDK can also fail with no fill or
		// an internal error.
		final boolean loaded = network != null && network.isConnected();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (loaded) {
					onLoaded.run();
					Log.i(tag, name + " loaded");
					listener.onAdLoaded();
				} else {
					Log.i(tag, name + " failed to load");
					listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	public static class Builder {
		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
