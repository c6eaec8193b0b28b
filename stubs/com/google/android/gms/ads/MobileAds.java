package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the ad service's app-wide start: the stand-in fetches nothing, so there is
 * nothing to start.
 */
public class MobileAds {
	/**
	 * Does nothing here; the real call starts the Mobile Ads SDK.
	 */
	public static void initialize(Context context) {
	}
}
