package com.cyrora.jherenu.social.facebook;

import android.widget.Toast;

import com.cyrora.jherenu.R;

/**
 * Shown when the share thread catches an exception, using the appContext that the thread set.
 */
final class ShareFailureToast implements Runnable {
	
	public void run() {
		Toast.makeText(FacebookShareLauncher.appContext, FacebookShareLauncher.appContext.getString(R.string.problem_sharing), 
				Toast.LENGTH_LONG).show();
	}
}
