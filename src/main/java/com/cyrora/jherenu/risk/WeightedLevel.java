/*
 * Pairs a risk grade with the probability weight that the random draw sums, and renders the
 * grade's label and icon.
 */
package com.cyrora.jherenu.risk;

import android.content.Context;

public class WeightedLevel {
	
	private final RiskLevel level ;
	private final Double weight ;
	
	public WeightedLevel(RiskLevel level, Double weight) {
		this.level = level ;
		this.weight = weight ;
	}

	public Double getWeight() {
		return weight ;
	}

	public String formatLabel(String decription, Context context) {
		return String.format(context.getString(level.getLabelRes()), capitalize(decription));
	}

	private String capitalize(String decription) {
		// An empty description is returned as is; otherwise only the first character is
		// upper-cased, so "risk" becomes "Risk".
		if (decription.length() == 0) return decription ;
		return decription.substring(0, 1).toUpperCase() 
				+ decription.substring(1);
	}

	public int getIconRes() {
		return this.level.getIconRes();
	}

	public boolean isHigh() {
		return RiskLevel.HIGH.equals(this.level);
	}


}
