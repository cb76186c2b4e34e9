package com.cyrora.jherenu;

import com.google.android.gms.ads.AdListener;

/**
 * Requests a new interstitial whenever onAdClosed() fires, so later showInterstitial calls can find
 * one loaded.
 */
class InterstitialAdListener extends
		AdListener
{
	final BannersAdActivity	activity;

	InterstitialAdListener(BannersAdActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		super.onAdClosed();
		
		// Reload the interstitial ad for the next view
		activity.interstitial
				.loadAd(BannersAdActivity
						.buildAdRequest());
	}
}
