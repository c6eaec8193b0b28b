/*
 * Keeps an action bar's navigation in step with a ViewPager, so selecting page n selects
 * navigation item n; page and item indices must therefore line up one to one.
 */
package edu.obdevex;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

/**
 * Passes the page number from onPageSelected to actionBar.setSelectedNavigationItem. The other
 * callbacks do nothing.
 */
class ActionBarPageListener implements ViewPager.OnPageChangeListener {

	final ActionBar actionBar;
	final AnimalSound activity;
	
	ActionBarPageListener(AnimalSound animalSound, ActionBar actionBar) {
		activity = animalSound;
		this.actionBar = actionBar;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The position is passed through unchanged, so the action bar needs a navigation item at
		// every page index.
		actionBar.setSelectedNavigationItem(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
