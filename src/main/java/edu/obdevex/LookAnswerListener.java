/*
 * Reveals the answer without scoring it. It stops the current sound, shows the title with the
 * answer's place and name, and marks the correct image green.
 */
package edu.obdevex;

import android.graphics.Color;
import android.view.View;

class LookAnswerListener implements View.OnClickListener {
	final GuessFragment fragment;
	
	LookAnswerListener(GuessFragment _fragment){
		fragment = _fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.soundPlayer.stop(fragment.currentStreamId);	
		fragment.titleText.setText(fragment.buildTitle());
		fragment.setAnswerColor(fragment.correctIndex, Color.GREEN);
	}
};
