package com.cyrora.jherenu.social.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public class FacebookSessionStore {

	/**
	 * Stores the token and expiry in "facebook-session" and returns commit's result, which is
	 * false if the write failed.
	 */
	public static boolean saveSession(com.b.a.e session, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences("facebook-session", Context.MODE_PRIVATE).edit();
		editor.putString("access_token", session.b());
		editor.putLong("expires_in", session.c());
		return editor.commit();
	}

	/**
	 * With nothing saved, the token defaults to null and the expiry to 0. The result is whatever
	 * session.a() reports afterwards.
	 */
	public static boolean restoreSession(com.b.a.e session, Context context) {
		SharedPreferences savedSession = context.getSharedPreferences("facebook-session", Context.MODE_PRIVATE);
		session.a(savedSession.getString("access_token", null));
		session.a(savedSession.getLong("expires_in", 0L));
		return session.a();
	}
}
