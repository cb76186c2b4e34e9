// Stand-in for Google Mobile Ads' banner AdView: an ad service is not rebuilt here. It is a plain
// View that shows nothing, loads by the device's network and logs its lifecycle.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	static final String TAG = "AdView";

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		request.load(getContext(), TAG, "banner", listener, new Runnable() {
			public void run() {
			}
		});
	}

	/** Destroys the banner. */
	public void destroy() {
		// Only logs; the library's destroy also releases the banner, which should not be used
		// afterwards.
		Log.i(TAG, "banner destroyed");
	}

	/** Pauses the banner. */
	public void pause() {
		Log.i(TAG, "banner paused");
	}

	/** Resumes the banner. */
	public void resume() {
		Log.i(TAG, "banner resumed");
	}
}
