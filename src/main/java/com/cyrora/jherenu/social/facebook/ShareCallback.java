package com.cyrora.jherenu.social.facebook;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Forwards login outcomes to SessionCallbackRegistry. onComplete counts as success, onError and
 * onFacebookError as errors with a message, and onCancel reports "Action Canceled".
 */
final class ShareCallback implements Facebook.DialogListener {
	final FacebookShareHelper helper;

	ShareCallback(FacebookShareHelper helper) {
		this.helper = helper ;
	}

	@Override
	public void onCancel() {
		SessionCallbackRegistry.notifyError("Action Canceled");
	}

	public void onComplete(Bundle values) {
		SessionCallbackRegistry.notifySuccess();
	}

	@Override
	public void onError(DialogError e) {
		SessionCallbackRegistry.notifyError(e.getMessage());
	}

	@Override
	public void onFacebookError(FacebookError e) {
		SessionCallbackRegistry.notifyError(e.getMessage());
	}
}
