package edu.obdevex;

import android.support.v4.view.ci;

/**
 * Passes the page number from a(int) to actionBar.a. The other callbacks do nothing.
 */
class ActionBarPageListener implements ci {

	final android.support.v7.a.a actionBar;
	final AnimalSound sound;
	
	ActionBarPageListener(AnimalSound animalSound, android.support.v7.a.a supportActionBar) {
		sound = animalSound;
		actionBar = supportActionBar;
	}

	@Override
	public void a(int arg0, float arg1, int arg2) {
	}

	@Override
	public void a(int arg0) {
		actionBar.a(arg0);
	}

	@Override
	public void b(int arg0) {
	}

}
