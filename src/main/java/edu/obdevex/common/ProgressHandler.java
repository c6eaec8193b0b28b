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
		view.progressDegrees++;
		// Comparing with the int 360 unboxes progressDegrees, so this compares values.
		if(view.progressDegrees == 360)
		{
			view.timer.cancel();
			view.timer.purge();
			view.running = false;
			// doneListener is called once, at the end of the sweep.
			if(view.doneListener != null)
				view.doneListener.onDone();
		}

		view.invalidate();
	}
}
