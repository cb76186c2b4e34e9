// Stand-in for the Facebook SDK's session: sign-in is not rebuilt here. It grants a session at
// once; the token and its expiry are kept so that the app can save and restore them.
package com.b.a;

import android.app.Activity;
import android.os.Bundle;

import java.util.UUID;

public class e {

	/** How long a granted session lasts. */
	static final long SESSION_MILLIS = 60L * 60L * 1000L;

	private final String appId;
	private String accessToken;
	private long accessExpires;

	public e(String appId) {
		this.appId = appId;
	}

	/** Whether the session has a token that has not expired. */
	public boolean a() {
		return accessToken != null && System.currentTimeMillis() < accessExpires;
	}

	/** The access token. */
	public String b() {
		return accessToken;
	}

	/** The expiry time of the token, in milliseconds. */
	public long c() {
		return accessExpires;
	}

	public void a(String accessToken) {
		this.accessToken = accessToken;
	}

	public void a(long accessExpires) {
		this.accessExpires = accessExpires;
	}

	/** Signs in: grants a new session for appId, then tells the listener. */
	public void a(Activity activity, String[] permissions, int activityCode, h listener) {
		a(appId + "-" + UUID.randomUUID());
		a(System.currentTimeMillis() + SESSION_MILLIS);
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", String.valueOf(SESSION_MILLIS / 1000L));
		listener.a(values);
	}
}
