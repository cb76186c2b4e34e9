/*
 * Receives the upload response, logs it and tries to read its message field; parse errors are
 * logged as warnings, not rethrown.
 */
package com.cyrora.jherenu.social.facebook;

import android.util.Log;

import com.facebook.android.FacebookError;
import com.facebook.android.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookWallPostListener extends BaseRequestListener {
	final FacebookShareHelper helper;
	public FacebookWallPostListener(FacebookShareHelper helper) {
		this.helper = helper;
	}
	@Override
	public void onComplete(final String response, final Object state) {
		{
			JSONObject jsonObject;
			// Stays as this placeholder text when parsing fails or the field is absent.
			String name = "<empty>";
			try {
				Log.d("Facebook-Example", "Response: " + response.toString());
				jsonObject = Util.parseJson(response);
				name = jsonObject.getString("message");
			} catch (JSONException e) {
				Log.w("Facebook-Example", "JSON Error in response");
			} catch (FacebookError e) {
				Log.w("Facebook-Example", "Facebook Error: " + e.getMessage());
			}
			final String message = "Your Wall Post: " + name;
		}
	}
}
