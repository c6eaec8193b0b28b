/*
 * Replays the current animal's sound. It stops the last stream, waits 300 ms, plays
 * currentAnimal's slot and stores the new stream id.
 */
package edu.obdevex;

import android.view.View;

class PlayQuestionListener implements View.OnClickListener {
	final GuessFragment fragment;
	
	PlayQuestionListener(GuessFragment _fragment){		
		fragment = _fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.soundPlayer.stop(fragment.currentStreamId);
		try {
			Thread.sleep(300, 0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		fragment.currentStreamId = fragment.soundPlayer.play(fragment.currentAnimal);
	}
}
