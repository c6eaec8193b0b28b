/*
 * Starts a new round. It clears the answer name, restores the prompt and the images' original
 * background, stops any sound, and then loads the next question.
 */
package edu.obdevex;

import android.view.View;

class NextQuestionListener implements View.OnClickListener {
	final GuessFragment fragment;
	
	NextQuestionListener(GuessFragment _fragment){
		fragment = _fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.titleBottomText.setText("");
		fragment.titleText.setText(v.getResources().getString(R.string.guess_tips));
		fragment.setAnswerBackground(fragment.defaultBackground);
		fragment.soundPlayer.stop(fragment.currentStreamId);
		
		
		fragment.loadNextQuestion();	
	}
};
