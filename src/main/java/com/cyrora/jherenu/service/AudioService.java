/*
 * Service that plays the raw "canary" sound once each time it is started. It creates the player
 * when the service is created, and stops and releases it when the service is destroyed.
 */
package com.cyrora.jherenu.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.cyrora.jherenu.R;

public class AudioService extends Service {

	private MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		Log.v("AUDIO_SERVICE", "Servicio de audio creado");
		player = MediaPlayer.create(this, R.raw.canary);
		player.setLooping(false);
	}
		

	@Override
	public void onDestroy() {
		Log.v("AUDIO_SERVICE", "Servicio de audio destruido");
		player.stop();
		player.release();
	}

	@Override
	public void onStart(Intent intent, int startid) {
		Log.v("AUDIO_SERVICE", "Servicio de audio empezado");
		// Every start reuses the single player built in onCreate; looping is off, so the sound
		// plays to its end and then stops.
		player.start();
	}
	

	
}
