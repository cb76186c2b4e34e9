/*
 * Receives login success, or failure with a cause, from SessionCallbackRegistry.
 */
package com.cyrora.jherenu.social.facebook;

public interface AuthListener {
	public void onAuthSuccess();
	public void onAuthError(String error);
}
