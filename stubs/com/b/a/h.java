// Stand-in for the Facebook SDK's sign-in listener: the callbacks of e's sign-in.
package com.b.a;

import android.os.Bundle;

public interface h {

	/** Sign-in was cancelled. */
	void a();

	/** Signed in, with the session's values. */
	void a(Bundle values);

	void a(d error);

	void a(i error);
}
