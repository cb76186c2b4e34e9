/*
 * Shows a long share-succeeded toast with whatever context FacebookShareLauncher.appContext holds
 * when it runs.
 */
package com.cyrora.jherenu.social.facebook;

import android.widget.Toast;

import com.cyrora.jherenu.R;

final class ShareSuccessToast implements Runnable {
	
	public void run() {
		Toast.makeText(FacebookShareLauncher.appContext, FacebookShareLauncher.appContext.getString(R.string.share_ok), 
				Toast.LENGTH_LONG).show();
	}
}
