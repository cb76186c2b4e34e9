// Stand-in for Google Mobile Ads' AdListener: an ad service is not rebuilt here. Every callback
// does nothing; the app's listeners override the ones they need.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** An ad was loaded. */
	public void onAdLoaded() {
	}

	/** An ad was opened. */
	public void onAdOpened() {
	}

	/** An ad was closed. */
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
