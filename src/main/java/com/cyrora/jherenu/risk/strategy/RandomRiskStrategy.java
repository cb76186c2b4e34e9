/*
 * Picks a risk level in one of two ways. Normally it makes a weighted random draw over four
 * levels. When the cheatBox preference is on, it uses a level name read from CheatPreferences
 * instead.
 */
package com.cyrora.jherenu.risk.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyrora.jherenu.preferences.CheatPreferences;
import com.cyrora.jherenu.risk.RiskLevel;
import com.cyrora.jherenu.risk.WeightedLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class RandomRiskStrategy implements RiskStrategy {

	private Activity activity;
	private List<WeightedLevel> levels;

	public RandomRiskStrategy(Activity activity) {
		this.activity = activity;
		this.levels = new ArrayList<WeightedLevel>();
		// The order sets the cumulative ranges: LOW up to 0.18, MEDIUM to 0.50, MEDIUM_HIGH to
		// 0.82 and HIGH to 1.00.
		levels.add(lowLevel());
		levels.add(mediumLevel());
		levels.add(mediumHighLevel());
		levels.add(highLevel());
	}

	@Override
	public WeightedLevel getChance() {
		SharedPreferences preferences = activity.getSharedPreferences("com.cyrora.jherenu_preferences", Context.MODE_PRIVATE);
		if (!preferences.getBoolean("cheatBox", false)) {
			// nextDouble lies in [0, 1). For example, 0.6 passes LOW and MEDIUM, reaches a total
			// of 0.82 at MEDIUM_HIGH and returns it.
			Double rnd = new Random().nextDouble();
			Double total = new Double(0);
			for (Iterator<WeightedLevel> iterator = levels.iterator(); iterator.hasNext();) {
				WeightedLevel level = iterator.next();
				total += level.getWeight();
				if (rnd <= total) {
					return level;
				}
			}
			// no level matched: fall back to high
			return highLevel();
		} else {
			String cheatLevel = CheatPreferences.getInstance().getCheatLevel(activity);
			return levelFor(cheatLevel);
		}
	}

	private WeightedLevel levelFor(String cheatLevelName) {
		// valueOf throws IllegalArgumentException for a name that matches no constant and
		// NullPointerException for null.
		RiskLevel level = RiskLevel.valueOf(cheatLevelName);
		WeightedLevel cheat;
		switch (level) {
		case HIGH: {
			cheat = highLevel();
			break;
		}
		case MEDIUM_HIGH: {
			cheat = mediumHighLevel();
			break;
		}
		case MEDIUM: {
			cheat = mediumLevel();
			break;
		}
		case LOW: {
			cheat = lowLevel();
			break;
		}
		default: {
			cheat = highLevel();
		}
		}
		return cheat;
	}

	/**
	 * Each of these builders returns a new instance, so callers never share one object.
	 */
	public WeightedLevel highLevel() {
		return new WeightedLevel(RiskLevel.HIGH, 0.18);
	}

	private WeightedLevel lowLevel() {
		return new WeightedLevel(RiskLevel.LOW, 0.18);
	}

	public WeightedLevel mediumHighLevel() {
		return new WeightedLevel(RiskLevel.MEDIUM_HIGH, 0.32);
	}

	private WeightedLevel mediumLevel() {
		return new WeightedLevel(RiskLevel.MEDIUM, 0.32);
	}

}
