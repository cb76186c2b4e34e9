// Stand-in for the Facebook SDK's session: sign-in is not rebuilt here. It grants a session at
// once; the token and its expiry are kept so that the app can save and restore them.
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.UUID;

public class Facebook {

	/** How long a granted session lasts. */
	static final long SESSION_MILLIS = 60L * 60L * 1000L;

	private final String appId;
	private String accessToken;
	private long accessExpires;

	public Facebook(String appId) {
		this.appId = appId;
	}

	/** Whether the session has a token that has not expired. */
	public boolean isSessionValid() {
		// An expiry of 0 gives false here, while the SDK treats 0 as never expiring.
		return accessToken != null && System.currentTimeMillis() < accessExpires;
	}

	/** The access token. */
	public String getAccessToken() {
		return accessToken;
	}

	/** The expiry time of the token, in milliseconds. */
	public long getAccessExpires() {
		return accessExpires;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAccessExpires(long accessExpires) {
		this.accessExpires = accessExpires;
	}

	/** Signs in: grants a new session for appId, then tells the listener. */
	public void authorize(Activity activity, String[] permissions, int activityCode,
			DialogListener listener) {
		// permissions and activityCode are ignored here, whereas the SDK shows a sign-in dialog.
		setAccessToken(appId + "-" + UUID.randomUUID());
		setAccessExpires(System.currentTimeMillis() + SESSION_MILLIS);
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", String.valueOf(SESSION_MILLIS / 1000L));
		listener.onComplete(values);
	}

	/** The callbacks of sign-in. */
	public interface DialogListener {

		void onComplete(Bundle values);

		void onFacebookError(FacebookError error);

		void onError(DialogError error);

		void onCancel();
	}
}
