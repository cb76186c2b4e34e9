/*
 * Builds and shows a rating prompt unless a saved flag says not to. show opens the private
 * "apprater" preference file and passes it to showDialog. showDialog checks the flag, then lays
 * out a message and three buttons in a vertical layout and gives each button a listener. The rate
 * and no-thanks listeners share one editor and call markDontShowAgain, which persists the flag.
 */
package com.cyrora.jherenu.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrora.jherenu.R;

public class RateDialog {

	public static void show (Context context) {
		
		SharedPreferences prefs= context.getSharedPreferences("apprater", 
                                      			Context.MODE_PRIVATE);
		showDialog(context, prefs);
	}
	
	public static void showDialog(Context context, SharedPreferences prefs) {
		// Once the flag is true nothing is built, so the prompt stays hidden until that preference
		// is cleared.
		if (!prefs.getBoolean("dontshowagain", false)) {
			final SharedPreferences.Editor editor = prefs.edit();
			
			final String appName =  context.getString(R.string.app_name);
			
		 
		    final Dialog dialog = new Dialog(context);
		    dialog.setTitle(context.getString(R.string.rate) + " " + appName);
		
		    final LinearLayout ll = new LinearLayout(context);
		
		    ll.setOrientation(LinearLayout.VERTICAL);
		    
		    
		    TextView tv = new TextView(context);
		    
		    tv.setText(String.format(context.getString(R.string.rate_text), appName));
		    tv.setWidth(240);
		    tv.setPadding(4, 0, 4, 10);
		    ll.addView(tv);
		    
		    //Rate Button
		    Button rate = new Button(context);
		    // Unlike the other labels, this prefix is a literal, not a string resource.
		    rate.setText("Rate " + appName);
		    rate.setOnClickListener(new RateClickListener(context,
		    		editor, dialog));
		    ll.addView(rate);
		    
		    //Remmind me button
		    Button remindme = new Button(context);
		    remindme.setText(context.getString(R.string.remaind_me_later));
		    remindme.setOnClickListener(new DismissListener(dialog));
		    ll.addView(remindme);
		    
		    // Never rate button
		    Button noThanks = new Button(context);
		    noThanks.setText(context.getString(R.string.no_thanks));
		    noThanks.setOnClickListener(new NeverShowListener(editor, dialog));
		    ll.addView(noThanks);
		    
		    dialog.setContentView(ll);        
		    dialog.show();        
		}		
	}
	
	/**
	 * A null editor is skipped; commit writes the flag synchronously.
	 */
	static void markDontShowAgain(SharedPreferences.Editor editor) {
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
	}
		

}
