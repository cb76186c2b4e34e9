/*
 * Shows a long no-connection toast with whatever context FacebookShareLauncher.appContext holds
 * when it runs.
 */
package com.cyrora.jherenu.social.facebook;

import android.widget.Toast;

import com.cyrora.jherenu.R;

final class NoInternetToast implements Runnable {
	
	public void run() {
		Toast.makeText(FacebookShareLauncher.appContext, FacebookShareLauncher.appContext.getString(R.string.no_internet_connection), 
				Toast.LENGTH_LONG).show();
	}
}
