/*
 * Sends a click on the third answer image to GuessFragment.onAnswerChosen as choice 2.
 */
package edu.obdevex;

import android.view.View;

class AnswerButton2Listener implements View.OnClickListener {
	final GuessFragment fragment;
	
	AnswerButton2Listener(GuessFragment _fragment){
		fragment = _fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.onAnswerChosen(2);
	}
}
