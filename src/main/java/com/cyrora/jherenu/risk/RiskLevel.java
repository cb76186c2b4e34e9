/*
 * Four risk grades, each tying a string key to a label resource, used as a format pattern, and an
 * icon resource.
 */
package com.cyrora.jherenu.risk;

import com.cyrora.jherenu.R;

public enum RiskLevel {

	HIGH("HIGH", R.string.alto, R.drawable.alto), MEDIUM_HIGH("MEDIUM_HIGH", R.string.medioalto, R.drawable.medioalto), MEDIUM(
			"MEDIUM", R.string.medio, R.drawable.medio), LOW("LOW", R.string.bajo, R.drawable.bajo);

	private final int iconRes;
	private final int labelRes;
	/**
	 * Equals the constant's name, so RiskLevel.valueOf(getKey()) returns the same constant.
	 */
	private final String key;

	private RiskLevel(String key, int labelRes, int iconRes) {
		this.key = key;
		this.labelRes = labelRes;
		this.iconRes = iconRes;
	}

	public int getIconRes() {
		return this.iconRes;
	}

	public int getLabelRes() {
		return this.labelRes;
	}

	public String getKey() {
		return this.key;
	}

}
