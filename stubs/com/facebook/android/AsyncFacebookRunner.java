// Small working replacement of the Facebook SDK's request runner, for the photo post: there is no
// Facebook server here. On a background thread it stores the "picture" bytes as a PNG file and the
// "caption" beside it, in the folder named by the system property facebook.posts.dir (by default
// facebook-posts under java.io.tmpdir), and answers with a JSON object made from what it stored.
package com.facebook.android;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AsyncFacebookRunner {

	private final Facebook session;

	public AsyncFacebookRunner(Facebook session) {
		this.session = session;
	}

	/** Runs the request on a background thread and answers the listener there. */
	public void request(final String graphPath, final Bundle params, final String httpMethod,
			final RequestListener listener, final Object state) {
		new Thread() {
			public void run() {
				try {
					// graphPath and httpMethod are ignored here. The SDK's runner sends the
					// request to that Graph path with that method.
					listener.onComplete(post(params), state);
				} catch (IOException ex) {
					// A FileNotFoundException also lands here, whereas the SDK passes it to
					// onFileNotFoundException.
					listener.onIOException(ex, state);
				}
			}
		}.start();
	}

	private String post(Bundle params) throws IOException {
		try {
			if (!session.isSessionValid()) {
				return new JSONObject().put("error",
						new JSONObject().put("message", "no valid session")).toString();
			}
			File folder = new File(System.getProperty("facebook.posts.dir",
					new File(System.getProperty("java.io.tmpdir"), "facebook-posts").getPath()));
			if (!folder.isDirectory() && !folder.mkdirs()) {
				throw new IOException("cannot create " + folder);
			}
			File picture = File.createTempFile("post", ".png", folder);
			String id = picture.getName().replace(".png", "");
			String caption = params.getString("caption");
			Files.write(picture.toPath(), params.getByteArray("picture"));
			Files.write(new File(folder, id + ".txt").toPath(), caption.getBytes(StandardCharsets.UTF_8));
			return new JSONObject().put("id", id).put("picture", picture.getPath())
					.put("message", caption).toString();
		} catch (JSONException ex) {
			throw new IOException(ex);
		}
	}

	/** The callbacks of a request. */
	public interface RequestListener {

		void onComplete(String response, Object state);

		void onIOException(IOException error, Object state);

		void onFileNotFoundException(FileNotFoundException error, Object state);

		void onMalformedURLException(MalformedURLException error, Object state);
	}
}
