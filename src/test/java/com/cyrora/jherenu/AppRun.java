/*
 * Builds DetectorDeAmorActivity for Robolectric after resetting static fields of that activity,
 * the banner activity and the Facebook classes. launcher resolves the package's launch intent and
 * checks that it names that activity before building it. launch adds the full setup for tests that
 * only need the main screen.
 */
package com.cyrora.jherenu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.cyrora.jherenu.social.facebook.FacebookShareLauncher;
import com.cyrora.jherenu.social.facebook.SessionCallbackRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.LinkedList;

/**
 * Starts the app as Android does, from the manifest's launcher activity, in a fresh run: Robolectric
 * keeps the app's static fields between tests, so the ones that last a process are reset first.
 */
final class AppRun {

	/** The launcher activity's controller, not created yet. */
	static ActivityController<DetectorDeAmorActivity> launcher() throws Exception {
		setStatic(DetectorDeAmorActivity.class, "firstLaunch", true);
		setStatic(BannersAdActivity.class, "attemptCount", 0);
		// Fresh lists drop any listeners that earlier tests left in the registry.
		setStatic(SessionCallbackRegistry.class, "successListeners", new LinkedList<Object>());
		setStatic(SessionCallbackRegistry.class, "errorListeners", new LinkedList<Object>());
		setStatic(FacebookShareLauncher.class, "appContext", null);
		Context context = RuntimeEnvironment.getApplication();
		// A manifest without a launcher activity gives a null intent, and the next line then
		// throws.
		Intent intent = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		assertEquals(DetectorDeAmorActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(DetectorDeAmorActivity.class, intent);
	}

	/** The launched app on its main screen. */
	static DetectorDeAmorActivity launch() throws Exception {
		// setup runs create, start, postCreate, resume and visible in that order.
		return launcher().setup().get();
	}

	/**
	 * Static fields take null as the target object. A name the class does not declare throws
	 * NoSuchFieldException.
	 */
	private static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}
}
