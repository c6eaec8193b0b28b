/*
 * One static call that passes the activity, as a Context, to MobileAds.initialize.
 */
package edu.obdevex.common;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the app-wide ad service.
 */
public final class AppInitializer {
	public static void init(Activity activity) {
		MobileAds.initialize(activity);
	}
}
