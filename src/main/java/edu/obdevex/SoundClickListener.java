/*
 * Click handler bound to one list row; it passes the position it was built with to the adapter's
 * playSound.
 */
package edu.obdevex;

import android.view.View;

class SoundClickListener implements View.OnClickListener {
	final AnimalListAdapter adapter;
	
	final int position;
	SoundClickListener(AnimalListAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View view) {
         adapter.playSound(view, position);
	}
}
