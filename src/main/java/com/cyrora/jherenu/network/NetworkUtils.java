package com.cyrora.jherenu.network;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Clase de utilidades para conexiones de red.
 */
public class NetworkUtils {
	
	/**
	 * Verifica si el dispositivo android esta conectado a alguna red.
	 * @param context Contexto de la aplicacion.
	 * @return Devuelve true si el dispositivo android se encuentra conectado a alguna red.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
		      .getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns false when there is no active network; a network that is still connecting counts
		// as available.
		return connectivity.getActiveNetworkInfo() != null
				&& connectivity.getActiveNetworkInfo().isConnectedOrConnecting();
	}

}
