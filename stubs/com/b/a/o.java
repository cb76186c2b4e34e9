// Small working replacement of the Facebook SDK's response parsing, on org.json.
package com.b.a;

import org.json.JSONException;
import org.json.JSONObject;

public class o {

	/** Parses a response; one that holds an "error" object throws i with its message. */
	public static JSONObject c(String response) throws JSONException {
		JSONObject json = new JSONObject(response);
		JSONObject error = json.optJSONObject("error");
		if (error != null) {
			throw new i(error.optString("message", "unknown error"));
		}
		return json;
	}
}
