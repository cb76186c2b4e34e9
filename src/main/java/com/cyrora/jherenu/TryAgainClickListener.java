package com.cyrora.jherenu;

import android.content.Intent;
import android.view.View;

import com.cyrora.jherenu.service.AudioService;

class TryAgainClickListener implements
		View.OnClickListener
{
	final DetectorDeAmorActivity	activity;

	TryAgainClickListener(DetectorDeAmorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Audio stops first. showRateDialogOnce then clears firstLaunch, so every later result is
		// random.
		activity.stopService(new Intent(activity,
				AudioService.class));
      activity.showRateDialogOnce();
      activity.maybeShowInterstitial();
      activity.resetView();
   }
}
