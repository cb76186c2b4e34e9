/*
 * Helper-owned listener that saves the helper's token and expiry after each successful login.
 */
package com.cyrora.jherenu.social.facebook;

class SessionCallbacks implements AuthListener, ErrorListener {
	final FacebookShareHelper helper;
	SessionCallbacks(FacebookShareHelper helper) {
		this.helper = helper ;
	}

	@Override
	public void onAuthSuccess() {
		FacebookSessionStore.saveSession(helper.getFacebook(), helper.context);
	}

	@Override
	public void onAuthError(String cause) {
		// errors are ignored here
	}

}
