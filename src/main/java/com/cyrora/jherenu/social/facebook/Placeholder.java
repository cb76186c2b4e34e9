/*
 * Empty package-private class with no fields or methods.
 */
package com.cyrora.jherenu.social.facebook;

class Placeholder {}
