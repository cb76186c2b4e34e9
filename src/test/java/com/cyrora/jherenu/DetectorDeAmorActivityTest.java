/*
 * Robolectric tests of the main screen. Each test launches the app afresh through AppRun and
 * drives it with clicks on its views. They check the layouts, toasts, started and stopped
 * services, dialogs, and the lines that the analytics and ad stubs write to ShadowLog. The static
 * helpers here are imported by the other test classes. Log checks compare whole messages, so they
 * depend on the exact text the stubs log.
 */
package com.cyrora.jherenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrora.jherenu.risk.RiskLevel;
import com.cyrora.jherenu.risk.strategy.RandomRiskStrategy;
import com.cyrora.jherenu.service.AudioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DetectorDeAmorActivityTest {

	/**
	 * Must match the TAG the analytics stub logs under.
	 */
	static final String TRACKER = "GoogleAnalyticsTracker";
	/**
	 * Ends in a space because the stub writes the account, a space, then the text. So ACCOUNT +
	 * "session started" matches only when the app's account is the part before this space.
	 */
	static final String ACCOUNT = "UA-00000000-0 ";

	static boolean logged(String tag, String message) {
		return count(tag, message) > 0;
	}

	/**
	 * Counts log lines under the tag whose message equals the text exactly. ShadowLog keeps every
	 * line of the test, so a count of 2 means two separate calls since launch.
	 */
	static int count(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				count++;
			}
		}
		return count;
	}

	/** Types a name into the name field and taps the fingerprint. */
	static void check(DetectorDeAmorActivity activity, String name) {
		type(activity, name);
		// performClick runs the listener at once, so callers check the result right after without
		// idling the looper.
		activity.findViewById(R.id.huella).performClick();
	}

	/** Focuses the name field, as a tap on it does (Robolectric keeps the activity's focus apart). */
	static EditText type(DetectorDeAmorActivity activity, String name) {
		EditText input = activity.findViewById(R.id.nombreid);
		input.requestFocus();
		// requestFocus alone leaves the activity's current focus unset under Robolectric. Code
		// that asks the activity for its focused view, for instance to hide the keyboard, then
		// finds this field.
		shadowOf(activity).setCurrentFocus(input);
		input.setText(name);
		return input;
	}

	static boolean showsResult(DetectorDeAmorActivity activity) {
		// Both layouts are checked, and the main one must be INVISIBLE rather than GONE, so a
		// half-done switch fails.
		return activity.findViewById(R.id.resultadolayout).getVisibility() == View.VISIBLE
				&& activity.findViewById(R.id.principallayout).getVisibility() == View.INVISIBLE;
	}

	static String resultText(DetectorDeAmorActivity activity) {
		return ((TextView) activity.findViewById(R.id.resultado)).getText().toString();
	}

	static void tryAgain(DetectorDeAmorActivity activity) {
		activity.findViewById(R.id.tryagain).performClick();
		// Idling runs the work posted by the tap, such as the rate dialog and the interstitial,
		// before the caller checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsMainScreen() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();

		assertEquals(View.VISIBLE, activity.findViewById(R.id.principallayout).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.resultadolayout).getVisibility());
		assertEquals("", ((EditText) activity.findViewById(R.id.nombreid)).getText().toString());
		assertTrue(logged("AdView", "banner loaded"));
		assertTrue(logged("InterstitialAd", "interstitial "
				+ activity.getString(R.string.interstitial_id) + " loaded"));
		assertTrue(logged(TRACKER, ACCOUNT + "session started"));
		assertTrue(logged(TRACKER, ACCOUNT + "page /DetectorDeAmorActivity"));
		// The stub joins category, action, label and value with slashes, so here the label is "1
		// 1.0" and the value is -1.
		assertTrue(logged(TRACKER, ACCOUNT + "event DetectorDeAmorActivity/version/1 1.0/-1"));
	}

	@Test
	public void checkNameShowsHighResultAndPlaysCanary() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();

		check(activity, "ana");

		assertTrue(showsResult(activity));
		// The name typed as "ana" is expected back capitalized, as "Ana", inside R.string.alto.
		assertEquals(activity.getString(R.string.alto, "Ana"), resultText(activity));
		ImageView picture = activity.findViewById(R.id.resultadoimagen);
		assertEquals(R.drawable.alto, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertTrue(logged(TRACKER, ACCOUNT + "event DetectorDeAmorActivity/huella/click/-1"));

		// The activity only records the service intent, because Robolectric does not run services.
		// The test builds AudioService from that intent itself.
		Intent audio = shadowOf(activity).getNextStartedService();
		assertEquals(AudioService.class.getName(), audio.getComponent().getClassName());
		// ShadowMediaPlayer needs info for every data source it plays. The canary resource URI is
		// registered with a 300 ms duration and no preparation delay before the service creates
		// its player.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ activity.getPackageName() + "/" + R.raw.canary),
				new ShadowMediaPlayer.MediaInfo(300, 0));
		// A one-slot array, because the lambda can write into a captured object but not into a
		// local variable. It receives the shadow of the player that the service creates.
		final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((MediaPlayer created, ShadowMediaPlayer shadow) -> {
			player[0] = shadow;
		});
		// startCommand(0, 1) passes no flags and start id 1, as a first start would.
		ServiceController<AudioService> service = Robolectric.buildService(AudioService.class, audio)
				.create().startCommand(0, 1);
		assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
		// Destroying the service must release its player, which ShadowMediaPlayer reports as END.
		service.destroy();
		assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
	}

	@Test
	public void longPressChecksTheNameToo() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();
		type(activity, "luis");

		// performLongClick returns true only when a long-click listener consumed the press, so
		// this also proves the listener is set.
		assertTrue(activity.findViewById(R.id.huella).performLongClick());

		assertTrue(showsResult(activity));
		assertEquals(activity.getString(R.string.alto, "Luis"), resultText(activity));
		assertTrue(logged(TRACKER, ACCOUNT + "event DetectorDeAmorActivity/huella/longclick/-1"));
	}

	@Test
	public void badNamesAreRefusedAndTheKeyboardHides() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();
		InputMethodManager keyboard = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		EditText input = activity.findViewById(R.id.nombreid);

		// Three refused inputs: an empty name, only whitespace, and the text of R.string.nombreid.
		for (String bad : new String[] { "", " \t ", activity.getString(R.string.nombreid) }) {
			// Each pass starts with no toast, so it checks its own.
			ShadowToast.reset();
			// The keyboard is shown first, so the last assertion proves the refusal hid it.
			keyboard.showSoftInput(input, 0);
			check(activity, bad);

			assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
			assertEquals(View.VISIBLE, activity.findViewById(R.id.principallayout).getVisibility());
			assertEquals(View.INVISIBLE, activity.findViewById(R.id.resultadolayout).getVisibility());
			assertFalse(shadowOf(keyboard).isSoftInputVisible());
		}
	}

	@Test
	public void tryAgainStopsTheSoundRatesOnceAndShowsEverySecondInterstitial() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();

		check(activity, "ana");
		tryAgain(activity);

		Intent stopped = shadowOf(activity).getNextStoppedService();
		assertEquals(AudioService.class.getName(), stopped.getComponent().getClassName());
		Dialog rate = ShadowDialog.getLatestDialog();
		assertTrue(rate.isShowing());
		assertFalse(showsResult(activity));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.principallayout).getVisibility());
		assertEquals("", ((EditText) activity.findViewById(R.id.nombreid)).getText().toString());
		// The first try-again shows the rate dialog but no interstitial.
		assertFalse(logged("InterstitialAd", "interstitial shown"));
		rate.dismiss();

		check(activity, "ana");
		tryAgain(activity);
		// The latest dialog is still the dismissed rate dialog, so no rate dialog was shown a
		// second time.
		assertSame(rate, ShadowDialog.getLatestDialog());
		// The second try-again shows the interstitial.
		assertEquals(1, count("InterstitialAd", "interstitial shown"));
		// the closed interstitial loaded the next one
		assertEquals(2, count("InterstitialAd", "interstitial "
				+ activity.getString(R.string.interstitial_id) + " loaded"));

		check(activity, "ana");
		tryAgain(activity);
		// The third try-again shows none, so only every second try shows one: tries 2, 4 and so
		// on.
		assertEquals(1, count("InterstitialAd", "interstitial shown"));
	}

	@Test
	public void laterResultsAreForcedByTheCheatBoxOrDrawn() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();
		check(activity, "ana");
		tryAgain(activity);
		// One round first gets the rate dialog shown and dismissed, so it does not appear in the
		// rounds below.
		ShadowDialog.getLatestDialog().dismiss();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

		// commit writes at once, so the next check reads the new value. With the box on and no
		// cheatList saved, every result is the alto text.
		prefs.edit().putBoolean("cheatBox", true).commit();
		for (int i = 0; i < 3; i++) {
			check(activity, "ana");
			assertEquals(activity.getString(R.string.alto, "Ana"), resultText(activity));
			tryAgain(activity);
		}
		// Saving MEDIUM's key switches the forced result to the medio text.
		prefs.edit().putString("cheatList", RiskLevel.MEDIUM.getKey()).commit();
		for (int i = 0; i < 3; i++) {
			check(activity, "ana");
			assertEquals(activity.getString(R.string.medio, "Ana"), resultText(activity));
			tryAgain(activity);
		}
	}

	@Test
	public void theRandomDrawFollowsTheWeights() throws Exception {
		RandomRiskStrategy strategy = new RandomRiskStrategy(AppRun.launch());
		Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
		int draws = 20000;
		// Draws are tallied by icon resource, so two levels that shared an icon would merge, and a
		// level never drawn would give a null count below. With 20000 draws, 0.18 is 3600 draws
		// and the 0.02 tolerance is 400.
		for (int i = 0; i < draws; i++) {
			counts.merge(strategy.getChance().getIconRes(), 1, Integer::sum);
		}

		assertEquals(0.18, counts.get(RiskLevel.LOW.getIconRes()) / (double) draws, 0.02);
		assertEquals(0.32, counts.get(RiskLevel.MEDIUM.getIconRes()) / (double) draws, 0.02);
		assertEquals(0.32, counts.get(RiskLevel.MEDIUM_HIGH.getIconRes()) / (double) draws, 0.02);
		assertEquals(0.18, counts.get(RiskLevel.HIGH.getIconRes()) / (double) draws, 0.02);
	}

	@Test
	public void adsFollowTheActivityAndAFailedBannerIsReported() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the ad stub fails every load with error code 2.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		ActivityController<DetectorDeAmorActivity> controller = AppRun.launcher().setup();

		// The banner failure is expected as a log line under "Main activity" plus a
		// failToReceiveAd event.
		assertTrue(logged("Main activity", "onAdFailedToLoad - Error Code: 2"));
		assertTrue(logged(TRACKER,
				ACCOUNT + "event DetectorDeAmorActivity/failToReceiveAd/no hace nada/-1"));
		controller.pause();
		assertTrue(logged("AdView", "banner paused"));
		controller.resume();
		// Two lines: one from the resume inside setup and one from this resume.
		assertEquals(2, count("AdView", "banner resumed"));
		controller.pause().stop().destroy();
		assertTrue(logged("AdView", "banner destroyed"));
		assertTrue(logged(TRACKER, ACCOUNT + "session stopped"));
		// Stopping the activity also stops AudioService, even though no sound was started in this
		// test.
		Intent stopped = shadowOf(controller.get()).getNextStoppedService();
		assertEquals(AudioService.class.getName(), stopped.getComponent().getClassName());
	}
}
