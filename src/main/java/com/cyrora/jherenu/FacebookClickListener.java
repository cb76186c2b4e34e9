/*
 * Share-button handler: logs a click, stops the result audio, then passes the current result's
 * label and icon to FacebookShareLauncher. It relies on showResult having set loveResult and
 * loveName.
 */
package com.cyrora.jherenu;

import android.content.Intent;
import android.view.View;

import com.cyrora.jherenu.social.facebook.FacebookShareLauncher;
import com.cyrora.jherenu.service.AudioService;

class FacebookClickListener implements
		View.OnClickListener
{
	final DetectorDeAmorActivity	activity;

	FacebookClickListener(DetectorDeAmorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.tracker.trackEvent("DetectorDeAmorActivity",
				"facebook", "click", -1);
		activity.stopService(new Intent(activity,
				AudioService.class));
		FacebookShareLauncher.share(activity
				.getApplicationContext(), activity,
				activity.loveResult
						.formatLabel(activity.loveName,
								activity),
				activity.loveResult.getIconRes());
	}
}
