// Small working replacement of the Facebook SDK's response parsing, on org.json.
package com.facebook.android;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/** Parses a response; one that holds an "error" object throws FacebookError with its message. */
	public static JSONObject parseJson(String response) throws JSONException {
		JSONObject json = new JSONObject(response);
		// Only "error" counts here. The SDK also reads error_code and error_msg.
		JSONObject error = json.optJSONObject("error");
		if (error != null) {
			throw new FacebookError(error.optString("message", "unknown error"));
		}
		return json;
	}
}
