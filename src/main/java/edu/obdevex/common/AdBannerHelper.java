package edu.obdevex.common;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

/**
 * Drives the ad banner with the given id in the activity's views through the resume, pause and
 * destroy of the screen that shows it.
 */
public class AdBannerHelper {
	private AdView adView = null;

	public AdBannerHelper(Activity activity, int viewId) {
		adView = (AdView) activity.findViewById(viewId);
	}

	public void resume() {
		adView.resume();
	}

	public void pause() {
		adView.pause();
	}

	public void destroy() {
		adView.destroy();
	}
}
