/*
 * Contract for choosing which weighted risk level to show next.
 */
package com.cyrora.jherenu.risk.strategy;

import com.cyrora.jherenu.risk.WeightedLevel;

public interface RiskStrategy {

	public WeightedLevel getChance();

}
