/*
 * Static fan-out of login results. Listeners are called in the order they were added, and error
 * notifications also go to the success list, through onAuthError.
 */
package com.cyrora.jherenu.social.facebook;

import java.util.Iterator;
import java.util.LinkedList;

public class SessionCallbackRegistry {
	
	/**
	 * These static lists outlive every helper and activity, and each added listener stays for the
	 * life of the process.
	 */
	private static LinkedList<AuthListener> successListeners = new LinkedList<AuthListener>();
	private static LinkedList<ErrorListener> errorListeners = new LinkedList<ErrorListener>();

	public static void notifySuccess(){
		Iterator<AuthListener> iterator = successListeners.iterator();
		while(iterator.hasNext()){
			AuthListener listener = iterator.next();
			listener.onAuthSuccess();
		}
	}

	public static void addSuccessListener(AuthListener listener) {
		successListeners.add(listener);
	}

	public static void addErrorListener(ErrorListener error) {
		errorListeners.add(error);
	}

	public static void notifyError(String cause) {
		Iterator<AuthListener> iterator = successListeners.iterator();
		while(iterator.hasNext()){
			AuthListener listener = iterator.next();
			listener.onAuthError(cause);
		}
	}

}
