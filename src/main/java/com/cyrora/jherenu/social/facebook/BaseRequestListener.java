package com.cyrora.jherenu.social.facebook;

import android.util.Log;

import com.facebook.android.AsyncFacebookRunner;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Abstract Skeleton class to be used as base for all callbacks This class will
 * just log the error on the console
 * 
 */
public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {

    /**
     * The three error callbacks log the message under "Facebook" and print the stack trace. The
     * state argument is ignored, and subclasses supply the remaining callbacks.
     */
    public void onMalformedURLException(MalformedURLException error, Object state) {
        Log.e("Facebook", String.valueOf(error.getMessage()));
        error.printStackTrace();
    }

    public void onIOException(IOException error, Object state) {
        Log.e("Facebook", String.valueOf(error.getMessage()));
        error.printStackTrace();
    }

    public void onFileNotFoundException(FileNotFoundException error, Object state) {
        Log.e("Facebook", String.valueOf(error.getMessage()));
        error.printStackTrace();
    }


}
