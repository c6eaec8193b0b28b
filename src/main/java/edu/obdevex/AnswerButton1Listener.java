/*
 * Sends a click on the second answer image to GuessFragment.onAnswerChosen as choice 1.
 */
package edu.obdevex;

import android.view.View;

class AnswerButton1Listener implements View.OnClickListener {
	final GuessFragment fragment;
	
	AnswerButton1Listener(GuessFragment _fragment){
		fragment = _fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.onAnswerChosen(1);
	}
};
