// Stand-in for Google Mobile Ads' AdListener: an ad service is not rebuilt here. Every callback
// does nothing; the app's listeners override the ones they need.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** An ad was loaded. */
	public void a() {
	}

	/** An ad was opened. */
	public void b() {
	}

	/** An ad was closed. */
	public void c() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
