/*
 * Tap handler for fingerprintButton: logs an analytics click event, then submits the typed name
 * through the activity.
 */
package com.cyrora.jherenu;

import android.view.View;

class HuellaClickListener implements
		View.OnClickListener
{
	final DetectorDeAmorActivity	activity;

	HuellaClickListener(DetectorDeAmorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.tracker.trackEvent("DetectorDeAmorActivity", "huella",
				"click", -1);
		activity.submitName();
	}
}
