/*
 * Logs each chosen risk level as an analytics event, shows the stored value as the list summary
 * (the level's key, not its label), and accepts the change.
 */
package com.cyrora.jherenu.preferences;

import android.preference.Preference;

class CheatLevelChangeListener implements Preference.OnPreferenceChangeListener {

	final AppPreferenceActivity activity;

	CheatLevelChangeListener(AppPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {

		activity.tracker.trackEvent("AppPreferenceActivity", "ElegidoDefault",
				(String) newValue, -1);
		
		activity.cheatLevelList.setSummary((CharSequence) newValue);
		
		return true;
	}

}
