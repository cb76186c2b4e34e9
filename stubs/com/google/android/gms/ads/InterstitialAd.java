// Stand-in for Google Mobile Ads' InterstitialAd: an ad service is not rebuilt here. A load
// succeeds with an active network; a shown ad has nothing to show and closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	static final String TAG = "InterstitialAd";

	private final Context context;
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// A missing ad unit ID just becomes the text "null" here, while the library throws
		// IllegalStateException when loadAd comes before setAdUnitId.
		request.load(context, TAG, "interstitial " + adUnitId, listener, new Runnable() {
			public void run() {
				loaded = true;
			}
		});
	}

	/** Whether an ad is loaded and not shown yet. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad, which closes at once. */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Log.i(TAG, "interstitial shown");
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
