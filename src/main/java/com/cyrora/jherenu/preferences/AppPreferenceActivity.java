/*
 * Builds the settings screen from an XML resource, starts an analytics session and records a page
 * view. It then fills the "cheatList" list with four risk levels: each label comes from the
 * level's string resource formatted with "_", and each value is the level's key. Two listeners
 * keep a reference to this activity and read its package-visible cheatLevelList and tracker
 * fields, so both fields must be assigned here before either listener can fire.
 */
package com.cyrora.jherenu.preferences;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.cyrora.jherenu.R;
import com.cyrora.jherenu.risk.RiskLevel;

public class AppPreferenceActivity extends PreferenceActivity {

	private CheckBoxPreference cheatBoxPreference;
	ListPreference cheatLevelList;


	GoogleAnalyticsTracker tracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.myapppreferences);

		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.startNewSession("UA-00000000-0", 10, this);
		tracker.trackPageView("/AppPreferenceActivity");		
		
		cheatLevelList = (ListPreference) findPreference("cheatList");

		
		// Entries and values are listed in the same HIGH-to-LOW order because a ListPreference
		// pairs them by index: index 0 shows the HIGH label and stores the HIGH key.
		CharSequence []entradas = {
				String.format(getString(RiskLevel.HIGH.getLabelRes()), "_"),
				String.format(getString(RiskLevel.MEDIUM_HIGH.getLabelRes()), "_"),
				String.format(getString(RiskLevel.MEDIUM.getLabelRes()), "_"),
				String.format(getString(RiskLevel.LOW.getLabelRes()), "_")};
		
		CharSequence [] entradasvalues = {	
				RiskLevel.HIGH.getKey(),
				RiskLevel.MEDIUM_HIGH.getKey(),
				RiskLevel.MEDIUM.getKey(),
				RiskLevel.LOW.getKey()};
	
		
		cheatLevelList.setEntries(entradas);
		cheatLevelList.setEntryValues(entradasvalues);
		cheatLevelList.setDefaultValue(RiskLevel.HIGH.getKey());
		cheatLevelList
				.setOnPreferenceChangeListener(new CheatLevelChangeListener(
						this));

		cheatBoxPreference = (CheckBoxPreference) findPreference("cheatBox");
		cheatBoxPreference
				.setOnPreferenceChangeListener(new CheatBoxChangeListener(this));

	}
}
