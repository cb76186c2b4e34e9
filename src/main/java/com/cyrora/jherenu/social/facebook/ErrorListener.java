/*
 * Marker type with no methods; SessionCallbackRegistry stores instances in its error list.
 */
package com.cyrora.jherenu.social.facebook;

public interface ErrorListener {
}
