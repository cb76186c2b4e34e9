/*
 * Adds an options menu with three items to the ad activity: preferences, a support email and a
 * rate link. onCreateOptionsMenu gives the items ids 0, 1 and 2, and onOptionsItemSelected
 * switches on those same ids, so the two must change together. Subclasses supply the log tag used
 * in the click logs.
 */
package com.cyrora.jherenu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.cyrora.jherenu.preferences.AppPreferenceActivity;

public abstract class MenuActivity extends BannersAdActivity
{

   protected abstract String getLogTag();

   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
      super.onCreateOptionsMenu(menu);
      MenuItem item;
      // The ids 0, 1 and 2 given here must match the cases in onOptionsItemSelected.
      item = menu.add(0, 0, 0, R.string.preferencias);
      item.setShortcut('3', 'a');
      item.setIcon(android.R.drawable.ic_menu_preferences);
      item = menu.add(0, 1, 0, R.string.contacto);
      item.setShortcut('3', 'a');
      item.setIcon(android.R.drawable.ic_menu_send);
      item = menu.add(0, 2, 0, R.string.rate_me);
      item.setShortcut('3', 'a');
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem itemSelected)
   {
      switch (itemSelected.getItemId())
      {
         case 0:
            this.openPreferences();
            break;
         case 1:
            this.sendEmail();
            break;
         case 2:
            Log.v(getLogTag(), "Click Rate the app");
            Intent myIntent;

            try
            {
               // Opens this package's details page through the market: scheme; if no app handles
               // the intent, the rate_app_later toast is shown instead.
               myIntent = new Intent(Intent.ACTION_VIEW, Uri
                     .parse("market://details?id=" + this.getPackageName()));
               startActivity(myIntent);
            }
            catch (ActivityNotFoundException e)
            {
               Toast.makeText(this, R.string.rate_app_later, Toast.LENGTH_LONG)
                     .show();
            }
            break;
         default:
            // Unknown ids go to the platform handler, which by default reports them as not
            // handled.
            return super.onOptionsItemSelected(itemSelected);
      }
      return true;
   }

   private void openPreferences()
   {
      Log.v(getLogTag(), "Click Preferences button");
      Intent i = new Intent(this, AppPreferenceActivity.class);
      startActivity(i);
   }

   private void sendEmail()
   {
      Log.v(getLogTag(), "Click Email button");
      Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
      // The message/rfc822 type makes the chooser offer apps that handle email messages.
      emailIntent.setType("message/rfc822");
      String[] email = { "support@mail.example" };
      emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject));
      emailIntent.putExtra(Intent.EXTRA_TEXT, "");
      try
      {
         // If no app can take the chooser intent, a short toast is shown instead.
         startActivity(Intent.createChooser(emailIntent,
               getString(R.string.mandaremail)));
      }
      catch (android.content.ActivityNotFoundException ex)
      {
         Toast.makeText(this, getString(R.string.sinclientesdemail),
               Toast.LENGTH_SHORT).show();
      }
   }

}
