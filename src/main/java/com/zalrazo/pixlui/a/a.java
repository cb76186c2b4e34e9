/*
 * Holds two XML namespace URI strings as mutable public static fields.
 */
package com.zalrazo.pixlui.a;

public class a {
    public static String a = "http://schemas.android.com/apk/com.zalrazo.pixlui";
    public static String b = "http://schemas.android.com/apk/res/android";
}
