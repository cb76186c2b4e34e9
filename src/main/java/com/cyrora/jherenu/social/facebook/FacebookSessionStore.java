package com.cyrora.jherenu.social.facebook;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.android.Facebook;

public class FacebookSessionStore {

	/**
	 * Stores the token and expiry in "facebook-session" and returns commit's result, which is
	 * false if the write failed.
	 */
	public static boolean saveSession(Facebook session, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences("facebook-session", Context.MODE_PRIVATE).edit();
		editor.putString("access_token", session.getAccessToken());
		editor.putLong("expires_in", session.getAccessExpires());
		return editor.commit();
	}

	/**
	 * With nothing saved, the token defaults to null and the expiry to 0. The result is whatever
	 * session.isSessionValid() reports afterwards.
	 */
	public static boolean restoreSession(Facebook session, Context context) {
		SharedPreferences savedSession = context.getSharedPreferences("facebook-session", Context.MODE_PRIVATE);
		session.setAccessToken(savedSession.getString("access_token", null));
		session.setAccessExpires(savedSession.getLong("expires_in", 0L));
		return session.isSessionValid();
	}
}
