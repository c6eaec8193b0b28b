/*
 * Finds a banner by id in the activity's window once, at construction, and forwards the screen's
 * resume, pause and destroy to it.
 */
package edu.obdevex.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Drives the ad banner with the given id in the activity's views through the resume, pause and
 * destroy of the screen that shows it.
 */
public class AdBannerHelper {
	private AdView adView = null;

	/**
	 * Takes the last banner with this id: a page's layout is added to the pager after the pages
	 * before it, just before its fragment makes its helper.
	 */
	public AdBannerHelper(Activity activity, int viewId) {
		adView = (AdView) findLast(activity.getWindow().getDecorView(), viewId);
	}

	/**
	 * Depth-first walk in which each later match overwrites the earlier one, so the last match in
	 * tree order wins; with two pages holding the id, the second page's banner is returned.
	 */
	private static View findLast(View view, int viewId) {
		View found = (view.getId() == viewId) ? view : null;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View last = findLast(group.getChildAt(i), viewId);
				if (last != null) {
					found = last;
				}
			}
		}
		return found;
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
