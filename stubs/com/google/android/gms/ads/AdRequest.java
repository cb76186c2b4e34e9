// Stand-in for Google Mobile Ads' AdRequest: an ad service is not rebuilt here. It carries no
// targeting; loading decides only by the device's network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {

	/** The error code that a load without an active network reports. */
	static final int ERROR_CODE_NETWORK_ERROR = 2;

	AdRequest() {
	}

	/** A load succeeds only while the device has an active network. */
	static boolean canLoad(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	public static class Builder {
		/** Builds the request. */
		public AdRequest a() {
			return new AdRequest();
		}
	}
}
