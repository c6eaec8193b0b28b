package edu.obdevex.common;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler
{
	final ProgressImageView view;
	
	public ProgressHandler(ProgressImageView progressImageView) {
		view = progressImageView;
	}

	// Advances the overlay by one degree per timer tick and stops the timer at a full circle.
	@Override
	public void handleMessage(Message msg) {
		Integer degree = view.progressDegrees;
		degree++;
		view.progressDegrees = degree;
		// Comparing with the int 360 unboxes progressDegrees, so this compares values.
		if(view.progressDegrees == 360)
		{
			view.timer.cancel();
			view.timer.purge();
			view.running = false;
		}

		view.invalidate();
		
		// doneListener is called on every tick, not only at 360.
		if(view.doneListener != null)
			view.doneListener.onDone();
	}
}
