/*
 * Timer task that, on each run on the Timer's thread, sends an empty message to the view's
 * handler.
 */
package edu.obdevex.common;

import android.os.Message;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask
{
	final ProgressImageView view;
	
	public ProgressTimerTask(ProgressImageView progressImageView) {
		view = progressImageView;
	}

	@Override
	public void run() {
		Message message = new Message();
		view.handler.sendMessage(message);
	}

}
