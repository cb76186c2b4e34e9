// Stand-in for the Facebook SDK's error: a response that reports an error.
package com.b.a;

public class i extends RuntimeException {

	public i(String message) {
		super(message);
	}
}
