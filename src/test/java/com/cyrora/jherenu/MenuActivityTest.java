/*
 * Robolectric tests of the ways out of the main screen: the options button and the options menu
 * into AppPreferenceActivity, the mail chooser and the market link. The first test drives the
 * preference screen itself. It checks that the cheatList entries list the levels from HIGH down to
 * LOW by label and enum name. It then picks one through the list dialog and reads back the
 * summary, the saved value and the analytics event. The last test turns on activity checking, so
 * intents that nothing handles fail, and expects toasts instead.
 */
package com.cyrora.jherenu;

import static com.cyrora.jherenu.DetectorDeAmorActivityTest.ACCOUNT;
import static com.cyrora.jherenu.DetectorDeAmorActivityTest.TRACKER;
import static com.cyrora.jherenu.DetectorDeAmorActivityTest.logged;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.ListView;

import com.cyrora.jherenu.preferences.AppPreferenceActivity;
import com.cyrora.jherenu.risk.RiskLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void optionsButtonOpensPreferencesWhereALevelIsChosen() throws Exception {
		DetectorDeAmorActivity main = AppRun.launch();
		main.findViewById(R.id.options_bt).performClick();
		// The intent is only recorded, so the preference screen is built from it by hand below.
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(AppPreferenceActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue(logged(TRACKER, ACCOUNT + "event DetectorDeAmorActivity/options/click/-1"));

		AppPreferenceActivity preferences = Robolectric
				.buildActivity(AppPreferenceActivity.class, opened).setup().get();
		assertTrue(logged(TRACKER, ACCOUNT + "page /AppPreferenceActivity"));
		ListPreference levels = (ListPreference) preferences.findPreference("cheatList");
		CharSequence[] labels = new CharSequence[4];
		CharSequence[] keys = new CharSequence[4];
		RiskLevel[] order = { RiskLevel.HIGH, RiskLevel.MEDIUM_HIGH, RiskLevel.MEDIUM, RiskLevel.LOW };
		for (int i = 0; i < order.length; i++) {
			// "_" is the format argument, so a placeholder in a level's label becomes an
			// underscore.
			labels[i] = preferences.getString(order[i].getLabelRes(), "_");
			// The entry values are enum names, not labels.
			keys[i] = order[i].name();
		}
		assertArrayEquals(labels, levels.getEntries());
		assertArrayEquals(keys, levels.getEntryValues());

		ListView list = preferences.getListView();
		// Items are clicked by position: 0 is the cheat box and 1 the level list, so reordering
		// the screen breaks these clicks.
		shadowOf(list).performItemClick(0); // the cheat box, on
		shadowOf(list).performItemClick(1); // the level list
		AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
		// Position 2 is MEDIUM, the third entry of the order above.
		choices.getListView().performItemClick(null, 2, 2);
		// the list dismisses its dialog through the dialog's window, which Robolectric leaves unattached
		choices.dismiss();
		// Runs work posted by the dismissal before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("MEDIUM", levels.getSummary());
		assertEquals("MEDIUM", PreferenceManager.getDefaultSharedPreferences(preferences)
				.getString("cheatList", null));
		assertTrue(logged(TRACKER, ACCOUNT + "event AppPreferenceActivity/ElegidoDefault/MEDIUM/-1"));

		shadowOf(list).performItemClick(0); // the cheat box, off
		// With the box off, the list's summary goes back to the listsummary text.
		assertEquals(preferences.getString(R.string.listsummary), levels.getSummary());
	}

	@Test
	public void menuOpensPreferencesMailAndTheMarket() throws Exception {
		DetectorDeAmorActivity main = AppRun.launch();
		// Ids 0, 1 and 2 are the preferences, contact and rate items, and clickMenuItem takes
		// these ids.
		Menu menu = shadowOf(main).getOptionsMenu();
		assertEquals(main.getString(R.string.preferencias), menu.findItem(0).getTitle());
		assertEquals(main.getString(R.string.contacto), menu.findItem(1).getTitle());
		assertEquals(main.getString(R.string.rate_me), menu.findItem(2).getTitle());

		shadowOf(main).clickMenuItem(0);
		assertEquals(AppPreferenceActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		shadowOf(main).clickMenuItem(1);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent is carried inside the chooser as its EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "support@mail.example" },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(main.getString(R.string.subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

		shadowOf(main).clickMenuItem(2);
		assertEquals("market://details?id=com.cyrora.jherenu",
				shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void menuToastsWhenNoAppHandlesMailOrTheMarket() throws Exception {
		DetectorDeAmorActivity main = AppRun.launch();
		// checkActivities(true) makes startActivity throw ActivityNotFoundException when no
		// activity resolves the intent, as on a device with no mail or market app.
		shadowOf(main.getApplication()).checkActivities(true);

		shadowOf(main).clickMenuItem(1);
		assertEquals(main.getString(R.string.sinclientesdemail), ShadowToast.getTextOfLatestToast());
		shadowOf(main).clickMenuItem(2);
		assertEquals(main.getString(R.string.rate_app_later), ShadowToast.getTextOfLatestToast());
	}
}
