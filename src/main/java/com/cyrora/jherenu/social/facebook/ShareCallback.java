package com.cyrora.jherenu.social.facebook;

import android.os.Bundle;

/**
 * Forwards login outcomes to SessionCallbackRegistry. The Bundle callback counts as success, the
 * others as errors with a message, and the no-argument one reports "Action Canceled".
 */
final class ShareCallback implements com.b.a.h {
	final FacebookShareHelper helper;

	ShareCallback(FacebookShareHelper helper) {
		this.helper = helper ;
	}

	@Override
	public void a() {
		SessionCallbackRegistry.notifyError("Action Canceled");
	}

	public void a(Bundle values) {
		SessionCallbackRegistry.notifySuccess();
	}

	@Override
	public void a(com.b.a.d e) {
		SessionCallbackRegistry.notifyError(e.getMessage());
	}

	@Override
	public void a(com.b.a.i e) {
		SessionCallbackRegistry.notifyError(e.getMessage());
	}
}
