/*
 * Lazily created singleton that reads the chosen risk level key from the default shared
 * preferences.
 */
package com.cyrora.jherenu.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CheatPreferences {

	private static CheatPreferences instance;

	private CheatPreferences() {
	}

	public static CheatPreferences getInstance() {
		if (instance == null) {
			instance = new CheatPreferences();
		}

		return instance;
	}

	public String getCheatLevel(Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Uses the same key as the settings list, and falls back to "HIGH" when nothing is stored.
		return prefs.getString("cheatList", "HIGH"); 
	}

}
