/*
 * Main screen: the user types a name and taps or long-presses fingerprintButton, and a result
 * level is then shown with its label and icon, with audio played for high results. Separate
 * listener classes call back into members here and read the shared fields tracker, loveResult and
 * loveName. The main layout and the result layout swap visibility, and resetView brings back the
 * input state. Ads and the options menu come from MenuActivity and BannersAdActivity.
 */
package com.cyrora.jherenu;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdListener;
import com.cyrora.jherenu.rate.RateDialog;
import com.cyrora.jherenu.risk.WeightedLevel;
import com.cyrora.jherenu.risk.strategy.HighRiskStrategy;
import com.cyrora.jherenu.risk.strategy.RandomRiskStrategy;
import com.cyrora.jherenu.risk.strategy.RiskStrategy;
import com.cyrora.jherenu.service.AudioService;

public class DetectorDeAmorActivity extends MenuActivity
{
   /**
    * Static, so it outlives the activity and holds for the whole process. While true, results come
    * from HighRiskStrategy; showRateDialogOnce clears it on the first "try again".
    */
   private static Boolean firstLaunch = true;

   public static int launchCount = 0;

   GoogleAnalyticsTracker tracker;
   /**
    * Set by showResult and read by FacebookClickListener; it is null until the first showResult
    * call.
    */
   WeightedLevel loveResult = null;
   String loveName;
   private int versionCode;
   private String versionName;

   private EditText nameInput;
   private RelativeLayout mainLayout;
   private Button fingerprintButton;
   private ImageView optionsButton;

   private TextView resultText;

   private RelativeLayout resultLayout;
   private ImageView resultImage;
   private Button tryAgainButton;
   private ImageView facebookButton;

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // setContentView must come before super.onCreate, because BannersAdActivity.onCreate looks
      // up the banner view in this layout.
      setContentView(R.layout.love_layout);
      super.onCreate(savedInstanceState);
      // Fallback values, reported to analytics if the package lookup fails.
      versionName = "versionName";
      versionCode = -1;
      try
      {
         PackageManager manager = this.getPackageManager();
         PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
         versionName = info.versionName;
         versionCode = info.versionCode;
      }
      catch (PackageManager.NameNotFoundException e)
      {
         versionName = "versionName";
         versionCode = -1;
      }
      // Runs after the version lookup so that initTracker can report versionCode and versionName.
      initViews();
   }

   @Override
   public void onDestroy()
   {
      // Ends the analytics session and stops any audio that showResult started.
      tracker.stopSession();
      stopService(new Intent(this, AudioService.class));
      super.onDestroy();
   }

   // Methods
   private void showToast(String message)
   {
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
   }

   private boolean isValidName(String name)
   {
      // A name passes only if it has a non-whitespace character and differs from the
      // R.string.nombreid text; for example, "  " is rejected, and so is that default text.
      return !isBlank(name) && !isDefaultName(name);
   }

   private boolean isDefaultName(String name)
   {
      return name.equals(getString(R.string.nombreid));
   }

   /**
    * Null, empty and all-whitespace strings all count as blank; the loop returns false at the
    * first non-whitespace character.
    */
   private boolean isBlank(String cad)
   {
      if (cad == null)
         return true;
      int len = cad.length();
      if (len == 0)
         return true;
      for (int i = 0; i < len; i++)
      {
         if (!Character.isWhitespace(cad.charAt(i)))
            return false;
      }
      return true;
   }

   private void showResult(String name)
   {
      loveName = name;
      mainLayout.setVisibility(View.INVISIBLE);
      resultLayout.setVisibility(View.VISIBLE);
      // The strategy is picked on each call, so results come from HighRiskStrategy until
      // showRateDialogOnce clears firstLaunch.
      loveResult = createStrategy().getChance();
      resultText.setText(loveResult.formatLabel(name, this));
      resultImage.setImageResource(loveResult.getIconRes());
      // Audio starts only for high results; try again, share and onDestroy each stop it.
      if (loveResult.isHigh())
      {
         startService(new Intent(this, AudioService.class));
      }
   }

   private void initViews()
   {
      initTracker();
      initMainViews();
      initResultViews();
      // resetView runs last because it needs both layouts and the input field that the two init
      // steps look up.
      resetView();
   }

   private void initTracker()
   {
      tracker = GoogleAnalyticsTracker.getInstance();
      tracker.startNewSession("UA-00000000-0", 10, this);
      tracker.trackPageView("/DetectorDeAmorActivity");
      // Reports the version values read in onCreate, or the fallbacks if the lookup failed.
      tracker.trackEvent("DetectorDeAmorActivity", "version", versionCode + " "
            + versionName, -1);
   }

   private void initMainViews()
   {
      mainLayout = findViewById(R.id.principallayout);
      mainLayout.setOnClickListener(new HideKeyboardClickListener(this));

      nameInput = findViewById(R.id.nombreid);
      Typeface tf = Typeface
            .createFromAsset(getAssets(), "fonts/PassionOne-Regular.ttf");
      nameInput.setTypeface(tf);

      fingerprintButton = findViewById(R.id.huella);
      fingerprintButton.setOnLongClickListener(new HuellaLongClickListener(this));
      fingerprintButton.setOnClickListener(new HuellaClickListener(this));

      // Boton de opciones
      optionsButton = findViewById(R.id.options_bt);
      optionsButton.setOnClickListener(new OptionsClickListener(this));

   }

   private void initResultViews()
   {
      resultLayout = findViewById(R.id.resultadolayout);
      resultText = findViewById(R.id.resultado);
      final Typeface tf = Typeface.createFromAsset(getAssets(),
            "brushscriptstd.otf");
      resultText.setTypeface(tf);
      resultImage = findViewById(R.id.resultadoimagen);
      tryAgainButton = findViewById(R.id.tryagain);
      tryAgainButton.setOnClickListener(new TryAgainClickListener(this));
      facebookButton = findViewById(R.id.facebook_bt);
      facebookButton.setOnClickListener(new FacebookClickListener(this));

   }

   final void showRateDialogOnce()
	{
	   // Only the first call in the process shows the dialog; clearing the flag also switches
	   // createStrategy to RandomRiskStrategy.
	   if (firstLaunch)
	   {
		  RateDialog.show(this);
		  firstLaunch = false;
	   }
	}

   final void maybeShowInterstitial()
   {
      // Each call counts as an attempt, so an interstitial is tried on every second try-again.
      if (shouldShowInterstitial()) {
         showInterstitial();
      }
   }

   private RiskStrategy createStrategy()
	{
	   return (firstLaunch) ? new HighRiskStrategy(this)
		  : new RandomRiskStrategy(this);
	}

   final void resetView()
	{
	   resultLayout.setVisibility(View.INVISIBLE);
	   mainLayout.setVisibility(View.VISIBLE);
	   // Clearing the text means a new name must be typed before the next result.
	   nameInput.setText(null);
	}

   @Override
   protected AdListener createAdListener()
   {
      return new MainAdListener(this);
   }

   protected void hideKeyboard()
   {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
   }

   /**
    * Shared by the tap and long-press handlers; an invalid name shows the error toast and leaves
    * the main layout in place.
    */
   protected void submitName()
   {
      hideKeyboard();
      String name = nameInput.getText().toString();
      if (isValidName(name))
      {
         showResult(name);
      }
      else
      {
         showToast(getString(R.string.error));
      }
   }

   @Override
   protected String getLogTag()
   {
      return "DetectorDeAmorActivity";
   }

}
