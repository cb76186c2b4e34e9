/*
 * Loads a banner ad from the layout and an interstitial ad when the activity is created, and
 * passes pause, resume and destroy on to the banner. Subclasses supply the banner listener through
 * createAdListener, and they must set a content view holding R.id.adViewSmart before this onCreate
 * runs. The interstitial field is package-private so that InterstitialAdListener can reload the
 * same object after each close.
 */
package com.cyrora.jherenu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public abstract class BannersAdActivity extends Activity
{
   private AdView adView;
   InterstitialAd interstitial;
   /**
    * Static, so one counter is shared by every instance for the life of the process; only
    * shouldShowInterstitial changes it.
    */
   private static int attemptCount = 0;

   /**
    * Each call counts as one attempt, so results alternate: the first call gives false (1 % 2 ==
    * 1) and the second gives true (2 % 2 == 0).
    */
   public static boolean shouldShowInterstitial() {
      attemptCount++;
      Log.i("BannersAdActivity", "Attempts to display full = " + attemptCount);
      return attemptCount % 2 == 0;
   }

   protected abstract AdListener createAdListener();

   private void attachAdListener()
   {
      adView.setAdListener(createAdListener());
   }

   private void loadInterstitial()
   {
      interstitial = new InterstitialAd(this);
      // Set the Admob ID that contains your interstial ad.
      interstitial.setAdUnitId(getString(R.string.interstitial_id));
      // The listener reloads this same object after each close, so later showInterstitial calls
      // reuse it.
      interstitial.setAdListener(new InterstitialAdListener(this));

      interstitial.loadAd(buildAdRequest());
   }

   public void showInterstitial() {
      Log.i("ShowInterstitialAd", "Check if ad is loaded");
      // Check whether the ad is loaded
      if (interstitial.isLoaded()) {
         Log.i("ShowInterstitialAd", "Ad is loaded, start showing");
         interstitial.show();
      } else {
         Log.i("ShowInterstitialAd", "Ad was not loaded, skipped");
      }
   }

   /**
    * Used for the banner, the first interstitial load and each reload; the request carries no
    * extra options.
    */
   static AdRequest buildAdRequest() {
      return new AdRequest.Builder().build();
   }

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // Look up the AdView
      adView = findViewById(R.id.adViewSmart);
      // Make it visible
      adView.setVisibility(View.VISIBLE);
      // The listener is attached before loadAd so that it receives the outcome of this first
      // request.
      attachAdListener();
      // Construct a load request
      adView.loadAd(buildAdRequest());
      loadInterstitial();
   }

   @Override
	public void onDestroy()
	{
		// Destroy the AdView.
		adView.destroy();
		super.onDestroy();
	}

   @Override
   public void onPause()
   {
      // The banner pauses before the activity does and resumes after it.
      adView.pause();
      super.onPause();
   }

   @Override
   public void onResume()
   {
      super.onResume();
      adView.resume();
   }

}
