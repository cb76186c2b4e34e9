/*
 * Resets the risk list's summary to its standard string whenever the "cheatBox" checkbox is being
 * unchecked, and always accepts the change.
 */
package com.cyrora.jherenu.preferences;

import android.preference.Preference;

import com.cyrora.jherenu.R;

class CheatBoxChangeListener implements Preference.OnPreferenceChangeListener {

	final AppPreferenceActivity activity;

	CheatBoxChangeListener(AppPreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {

		if (false == (Boolean) newValue) {
			activity.cheatLevelList.setSummary(R.string.listsummary);
		}

		return true;
	}

}
