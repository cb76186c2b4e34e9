/*
 * Robolectric tests of sharing a result to Facebook through the app's share button. They run
 * against the stub SDK, which writes each post as a PNG and a caption file into a folder instead
 * of sending it. Each test points that folder at its own temporary directory with the
 * facebook.posts.dir property, set before the test and cleared after it. The stub posts on a
 * background thread, so shareToastAndPosts polls both the toast and the folder until the expected
 * results appear.
 */
package com.cyrora.jherenu;

import static com.cyrora.jherenu.DetectorDeAmorActivityTest.ACCOUNT;
import static com.cyrora.jherenu.DetectorDeAmorActivityTest.TRACKER;
import static com.cyrora.jherenu.DetectorDeAmorActivityTest.check;
import static com.cyrora.jherenu.DetectorDeAmorActivityTest.logged;
import static com.cyrora.jherenu.DetectorDeAmorActivityTest.resultText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.cyrora.jherenu.service.AudioService;
import com.cyrora.jherenu.social.facebook.FacebookShareLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {

	@Rule
	public TemporaryFolder posts = new TemporaryFolder();

	@Before
	public void postIntoTheTestsFolder() {
		// Keeps the stub from writing into its default folder under java.io.tmpdir.
		System.setProperty("facebook.posts.dir", posts.getRoot().getPath());
	}

	@After
	public void forgetTheFolder() {
		// Cleared so that later tests get the stub's default folder again.
		System.clearProperty("facebook.posts.dir");
	}

	/** Runs the main thread until the share toast shows, and returns the posted pictures. */
	File[] shareToastAndPosts(int count) throws Exception {
		// If the toast or the pictures never come, the loop ends after ten seconds. The array it
		// returns is then short, so the caller's assertion fails instead of the test hanging.
		long end = System.currentTimeMillis() + 10000;
		File[] pictures = new File[0];
		// Goes on while no toast has shown or fewer than count pictures exist. With count 0 it
		// stops at the first toast.
		while (System.currentTimeMillis() < end
				&& (ShadowToast.getTextOfLatestToast() == null || pictures.length < count)) {
			// The sleep gives the stub's thread time to write, and the idle runs whatever that
			// thread posted to the main looper.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			// Only pictures count; the caption .txt beside each one is skipped.
			pictures = posts.getRoot().listFiles((dir, name) -> name.endsWith(".png"));
		}
		// Sorted by name so callers get a stable order.
		Arrays.sort(pictures);
		return pictures;
	}

	/**
	 * The caption sits in the file with the picture's name and .txt in place of .png.
	 */
	static String caption(File picture) throws Exception {
		return new String(Files.readAllBytes(new File(picture.getPath().replace(".png", ".txt"))
				.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void shareSignsInOncePostsThePictureAndKeepsTheSession() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();
		check(activity, "ana");
		// Read before sharing, because the caption is expected to contain it.
		String result = resultText(activity);

		activity.findViewById(R.id.facebook_bt).performClick();
		File[] pictures = shareToastAndPosts(1);

		// Sharing stops the sound first.
		assertEquals(AudioService.class.getName(),
				shadowOf(activity).getNextStoppedService().getComponent().getClassName());
		assertTrue(logged(TRACKER, ACCOUNT + "event DetectorDeAmorActivity/facebook/click/-1"));
		assertEquals(activity.getString(R.string.share_ok), ShadowToast.getTextOfLatestToast());
		assertEquals(1, pictures.length);
		BufferedImage posted = ImageIO.read(pictures[0]);
		Bitmap level = BitmapFactory.decodeResource(activity.getResources(), R.drawable.alto);
		// The posted PNG is compared with the decoded alto drawable by size only.
		assertEquals(level.getWidth(), posted.getWidth());
		assertEquals(level.getHeight(), posted.getHeight());
		assertEquals(activity.getString(R.string.share_string, result), caption(pictures[0]));
		SharedPreferences session = activity.getSharedPreferences("facebook-session",
				Context.MODE_PRIVATE);
		// The session is expected in the private prefs file facebook-session, under access_token.
		String token = session.getString("access_token", null);
		assertNotNull(token);

		// The toast is reset so the second share waits for its own toast. It waits for two
		// pictures because the first one is still in the folder.
		ShadowToast.reset();
		activity.findViewById(R.id.facebook_bt).performClick();
		assertEquals(2, shareToastAndPosts(2).length);
		// The stub makes a new random token on every sign-in, so the same token shows that the
		// second share reused the saved session.
		assertEquals(token, session.getString("access_token", null));
	}

	@Test
	public void aShareThatFailsToastsProblemSharing() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();

		// a picture that does not exist makes the share picture fail
		FacebookShareLauncher.share(activity.getApplicationContext(), activity, "Ana", 0);

		// With count 0 the wait ends at the first toast.
		assertEquals(0, shareToastAndPosts(0).length);
		assertEquals(activity.getString(R.string.problem_sharing), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareWithoutNetworkToastsAndPostsNothing() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();
		check(activity, "ana");
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network goes away only after launch, so the ads loaded but the share finds no
		// connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);

		activity.findViewById(R.id.facebook_bt).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(activity.getString(R.string.no_internet_connection),
				ShadowToast.getTextOfLatestToast());
		// list() counts every file, so neither a picture nor a caption was written.
		assertEquals(0, posts.getRoot().list().length);
	}
}
