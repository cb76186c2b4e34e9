/*
 * Strategy that ignores chance and always returns a new HIGH level with weight 0.18, the same
 * pairing RandomRiskStrategy uses.
 */
package com.cyrora.jherenu.risk.strategy;

import android.app.Activity;

import com.cyrora.jherenu.risk.RiskLevel;
import com.cyrora.jherenu.risk.WeightedLevel;

public class HighRiskStrategy implements RiskStrategy {
	
	private final Activity activity;

	public HighRiskStrategy (Activity activity) {
		this.activity = activity ;
	}

	@Override
	public WeightedLevel getChance() {
		return new WeightedLevel(RiskLevel.HIGH, 0.18);
	}

}
