/*
 * Sends a click on the first answer image to GuessFragment.onAnswerChosen as choice 0.
 */
package edu.obdevex;

import android.view.View;

class AnswerButton0Listener implements View.OnClickListener {
	final GuessFragment fragment;
	
	AnswerButton0Listener(GuessFragment _fragment){
		fragment = _fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.onAnswerChosen(0);	
	}
};
