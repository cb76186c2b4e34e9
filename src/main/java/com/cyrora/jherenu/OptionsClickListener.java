/*
 * Options-button handler: logs an analytics click and opens AppPreferenceActivity, the same screen
 * as the preferences item in MenuActivity's menu.
 */
package com.cyrora.jherenu;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.cyrora.jherenu.preferences.AppPreferenceActivity;

class OptionsClickListener implements
		View.OnClickListener
{
	final DetectorDeAmorActivity	activity;

	OptionsClickListener(DetectorDeAmorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.tracker.trackEvent("DetectorDeAmorActivity",
				"options", "click", -1);
		// Uses the activity's log tag, so this log line matches the one from the menu path.
		Log.v(activity.getLogTag(),
				"Click Preferences button");
		Intent i = new Intent(activity,
				AppPreferenceActivity.class);
		activity.startActivity(i);
	}
}
