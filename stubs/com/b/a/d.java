// Stand-in for the Facebook SDK's sign-in dialog error.
package com.b.a;

public class d extends Exception {

	public d(String message) {
		super(message);
	}
}
