/*
 * Banner listener that logs each load failure with its error code and records a failToReceiveAd
 * analytics event; the other overrides only call the base class.
 */
package com.cyrora.jherenu;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends
		AdListener
{
	final DetectorDeAmorActivity	activity;

	MainAdListener(DetectorDeAmorActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
	}

	/** Called when an ad is not received. */
	@Override
	public void onAdFailedToLoad(int error)
	{
		Log.i("Main activity",
				"onAdFailedToLoad - Error Code: "
						+ error);
		// Uses the activity's tracker, which is why this listener takes a DetectorDeAmorActivity.
		activity.tracker.trackEvent("DetectorDeAmorActivity",
				"failToReceiveAd", "no hace nada", -1);
		super.onAdFailedToLoad(error);
	}

	@Override
	public void onAdOpened()
	{
		super.onAdOpened();
	}
}
