/*
 * Wraps one Facebook session for uploading a captioned image. The constructor restores any saved
 * token and registers a SessionCallbacks listener, so a later successful login saves the session.
 * shareImage uploads only when the session is valid and otherwise starts login. The upload sends
 * the image drawn by createShareBitmap asynchronously, and FacebookWallPostListener receives the
 * response.
 */
package com.cyrora.jherenu.social.facebook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrora.jherenu.R;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;

import java.io.ByteArrayOutputStream;

public class FacebookShareHelper {

	private String[] permissions ;

	private Handler handler ;

	private Activity activity;

	Context context;
	Facebook facebook = null;
	private SessionCallbacks listener = new SessionCallbacks(this);

	public FacebookShareHelper(String appId, Activity activity, Context context, String[] permissions) {
		this.facebook = new Facebook(appId);
		// Restoring first means isSessionValid reflects any token saved by an earlier run.
		FacebookSessionStore.restoreSession(facebook, context);
		// The registry is static, so this listener is called for every later login, not only
		// logins started by this helper.
		SessionCallbackRegistry.addSuccessListener(listener);
		SessionCallbackRegistry.addErrorListener(listener);
		this.context = context;
		this.permissions = permissions;
		// The no-argument Handler binds to the Looper of the thread running this constructor,
		// which must have one.
		this.handler = new Handler() ;
		this.activity = activity;
	}


	/**
	 * Does nothing when facebook.isSessionValid() already returns true. Otherwise it starts login
	 * with ShareCallback, which reports through SessionCallbackRegistry.
	 */
	public void authorize() {
		if (!facebook.isSessionValid()) {
			facebook.authorize(activity, permissions, -1, new ShareCallback(this));
		}
	}

	/**
	 * Unless facebook.isSessionValid() returns true, this only starts authorization and posts
	 * nothing, so the share has to be requested again after success.
	 */
	public void shareImage(int imageRes, String message) {
		if (facebook.isSessionValid()) {
			Bitmap bi = createShareBitmap(imageRes, message);

			String wallPostMessage = String.format(context.getString(R.string.share_string),
					message);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument 50 has no effect on the output.
			bi.compress(Bitmap.CompressFormat.PNG, 50, bos);
			byte[] data = bos.toByteArray();
			Bundle params = new Bundle();
			if (data != null) {
				params.putByteArray("picture", data);
			}
			// No graph path is given; the method parameter names the operation, and the caption
			// carries the formatted share text.
			params.putString("method", "photos.upload");
			params.putString("caption", wallPostMessage);
			AsyncFacebookRunner asyncRunner = new AsyncFacebookRunner(facebook);
			asyncRunner.request(null, params, "POST",
					new FacebookWallPostListener(this), null);
		} else {
			authorize();
		}
	}

	private Bitmap createShareBitmap(int image, String message){
		
		Bitmap backgroundBitmap = BitmapFactory.decodeResource(context.getResources(),
				image);
		
		// Drawing goes into a new ARGB_8888 bitmap of the same size because a Canvas needs a
		// mutable bitmap, and decoded resources may be immutable.
		Bitmap bmp = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		canvas.drawBitmap(backgroundBitmap, 0, 0, null);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setTextSize(15);

		TextView tv = new TextView(context);
		tv.setTextColor(Color.WHITE);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		  layoutParams.setMargins(0, 0, 0, 0);
		  tv.setLayoutParams(layoutParams);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35);
		tv.setBackgroundColor(0xAA000000);
		tv.setText(message);
		tv.setPadding(10, 5, 10, 5);
		tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "brushscriptstd.otf"));
		tv.setDrawingCacheEnabled(true);
		// Measuring with EXACTLY specs makes the view's measured width equal the canvas width.
		tv.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(),
				View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
				canvas.getHeight(), View.MeasureSpec.EXACTLY));
		float textWidth = paint.measureText(message);
		// The height is the message width in this 15-pixel paint plus 20, so a message measuring
		// 180 pixels gives a view 200 pixels tall.
		tv.layout(0, 0, tv.getMeasuredWidth(), (int) textWidth + 20);
		// The cached drawing of the text view is copied to the top-left corner, over the
		// background image.
		canvas.drawBitmap(tv.getDrawingCache(), 0, 0, paint);        
		tv.setDrawingCacheEnabled(false);
		
		return bmp;
	}
	

	public Facebook getFacebook() {
		return facebook;
	}
}
