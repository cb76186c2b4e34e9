/*
 * Click handler set on the main layout; it hides the soft keyboard when the user taps the layout.
 */
package com.cyrora.jherenu;

import android.view.View;

class HideKeyboardClickListener implements
		View.OnClickListener
{
	final DetectorDeAmorActivity	activity;

	HideKeyboardClickListener(DetectorDeAmorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.hideKeyboard();
	}
}
