// Stand-in for the Facebook SDK's error: a response that reports an error.
package com.facebook.android;

public class FacebookError extends RuntimeException {

	public FacebookError(String message) {
		super(message);
	}
}
