/*
 * Long-press handler for fingerprintButton: logs its own longclick event, then submits the name
 * just as a tap does.
 */
package com.cyrora.jherenu;

import android.view.View;

class HuellaLongClickListener implements
		View.OnLongClickListener
{
	final DetectorDeAmorActivity	activity;

	HuellaLongClickListener(DetectorDeAmorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v)
	{
		activity.tracker.trackEvent("DetectorDeAmorActivity", "huella",
				"longclick", -1);
		activity.submitName();
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
