/*
 * Handles a click on one grid cell. The cell's position and progress view are fixed when the
 * listener is built. A click plays that position's sound through the adapter and then starts the
 * progress view.
 */
package edu.obdevex;

import android.view.View;

import edu.obdevex.common.ProgressImageView;

class GridItemClickListener implements View.OnClickListener {
	 final AnimalGridAdapter adapter;
	 final int position;
	 final ProgressImageView progressImage;
	
	GridItemClickListener(final AnimalGridAdapter _adapter, 
			final int _position,
			final ProgressImageView _progressImage){		
		adapter = _adapter;
		position = _position;
		progressImage = _progressImage;
	}

	@Override
	public void onClick(View v) {
		adapter.playSound(v, position);
		progressImage.start();
	}
};
