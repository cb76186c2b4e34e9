/*
 * Robolectric tests of the rate dialog's three buttons and of the apprater flag that stops it from
 * coming back. tap finds buttons by position under the dialog's content view, so RATE,
 * REMIND_ME_LATER and NO_THANKS must follow the order in which the dialog adds its views. A later
 * show that leaves the same dialog as the latest means no new dialog appeared.
 */
package com.cyrora.jherenu;

import static com.cyrora.jherenu.DetectorDeAmorActivityTest.check;
import static com.cyrora.jherenu.DetectorDeAmorActivityTest.tryAgain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrora.jherenu.rate.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

	static final int RATE = 1;
	static final int REMIND_ME_LATER = 2;
	static final int NO_THANKS = 3;

	/** Taps one of the dialog's buttons, in the order that it adds them below its text. */
	static void tap(Dialog dialog, int button) {
		ViewGroup content = dialog.findViewById(android.R.id.content);
		// Child 0 of the content frame is the dialog's layout. Inside it, index 0 is the text, so
		// the button constants start at 1.
		View view = ((ViewGroup) content.getChildAt(0)).getChildAt(button);
		view.performClick();
	}

	/**
	 * False when the dialog has never written the flag.
	 */
	static boolean neverAgain(Context context) {
		return context.getSharedPreferences("apprater", Context.MODE_PRIVATE)
				.getBoolean("dontshowagain", false);
	}

	@Test
	public void rateOpensTheMarketAndRemindMeLaterAsksAgain() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();
		check(activity, "ana");
		tryAgain(activity);
		Dialog first = ShadowDialog.getLatestDialog();

		tap(first, REMIND_ME_LATER);
		assertFalse(first.isShowing());
		assertFalse(neverAgain(activity));
		// Remind me later closes the dialog without setting the flag or opening anything, so the
		// next show opens a new dialog.
		assertNull(shadowOf(activity).getNextStartedActivity());

		RateDialog.show(activity);
		Dialog second = ShadowDialog.getLatestDialog();
		assertNotSame(first, second);
		tap(second, RATE);
		assertFalse(second.isShowing());
		assertEquals("market://details?id=com.cyrora.jherenu",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// Rate sets the flag, so the next show opens nothing.
		assertTrue(neverAgain(activity));

		RateDialog.show(activity);
		assertSame(second, ShadowDialog.getLatestDialog());
	}

	@Test
	public void noThanksAndARateWithNoMarketAppNeverAskAgain() throws Exception {
		Activity activity = AppRun.launch();
		// With activity checking on, the market intent has no handler. Rate falls back to the
		// rate_app_later toast but still sets the flag.
		shadowOf(activity.getApplication()).checkActivities(true);

		RateDialog.show(activity);
		Dialog rate = ShadowDialog.getLatestDialog();
		tap(rate, RATE);
		assertEquals(activity.getString(R.string.rate_app_later), ShadowToast.getTextOfLatestToast());
		assertTrue(neverAgain(activity));

		// Clearing the file removes the flag, so the dialog can show again for the no-thanks case.
		activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().clear().commit();
		RateDialog.show(activity);
		Dialog noThanks = ShadowDialog.getLatestDialog();
		assertNotSame(rate, noThanks);
		tap(noThanks, NO_THANKS);
		assertFalse(noThanks.isShowing());
		assertTrue(neverAgain(activity));
		RateDialog.show(activity);
		assertSame(noThanks, ShadowDialog.getLatestDialog());
	}
}
