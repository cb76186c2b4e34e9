package com.cyrora.jherenu.social.facebook;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Abstract Skeleton class to be used as base for all callbacks This class will
 * just log the error on the console
 * 
 */
public abstract class BaseRequestListener implements com.b.a.c {

    /**
     * The three overloads log the message under "Facebook" and print the stack trace. The state
     * argument is ignored, and subclasses supply the remaining callbacks.
     */
    public void a(MalformedURLException arg0, Object arg1) {
        Log.e("Facebook", String.valueOf(arg0.getMessage()));
        arg0.printStackTrace();
    }

    public void a(IOException arg0, Object arg1) {
        Log.e("Facebook", String.valueOf(arg0.getMessage()));
        arg0.printStackTrace();
    }

    public void a(FileNotFoundException arg0, Object arg1) {
        Log.e("Facebook", String.valueOf(arg0.getMessage()));
        arg0.printStackTrace();
    }


}
