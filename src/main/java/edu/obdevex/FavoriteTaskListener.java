/*
 * Completion callback that shows a short "Task is done." toast on the FavoriteAnimals activity it
 * holds.
 */
package edu.obdevex;

import android.widget.Toast;

import edu.obdevex.common.DoneListener;

class FavoriteTaskListener implements DoneListener{
	final FavoriteAnimals activity;
	
	FavoriteTaskListener(FavoriteAnimals activity){
		this.activity = activity;
	}

	@Override
	public void onDone() {
		Toast.makeText(activity, "Task is done.", Toast.LENGTH_SHORT).show();
	}
}
