/*
 * Runs the sound-guessing quiz. onCreate builds the question source, a sound pool with two spare
 * slots for the right and wrong jingles, and the bitmap loader. onCreateView binds the buttons to
 * small listener classes and loads the first round. Each round AnimalQuiz supplies three picture
 * choices. correctIndex is the answer's place among them (0 to 2), and currentAnimal is its animal
 * index, which is also its sound slot. Answer, reveal, replay and next listeners read and change
 * this fragment's package fields directly.
 */
package edu.obdevex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GuessFragment extends Fragment {
	private Button lookAnswerButton = null;
	private Button nextButton = null;
	private ImageView questionButton = null;
	private ImageView answerImage1 = null;
	private ImageView answerImage2 = null;
	private ImageView answerImage3 = null;

	TextView titleText = null;
	TextView titleBottomText = null;
	private AssetBitmapLoader bitmapLoader = null;
	private AnimalData animalData = null;

	private AnimalQuiz questionGenerator = null;

	int correctIndex = 0;
	int currentAnimal = 0;
	int currentStreamId = 0;
	SoundPlayer soundPlayer = null;
	Drawable defaultBackground = null;
	
	// the right and wrong sounds use the slots after the animal sounds
	private int rightSoundId = 0;
	private int wrongSoundId = 0;
	private String rightSoundFile = "right.mp3";
	private String wrongSoundFile = "wrong.mp3";
	
	/**
	 * Besides returning the title, this also writes the answer name into the bottom text. For
	 * example, with correctIndex 2 the title starts with "[ 3 ]", followed by a separator and the
	 * answer's name.
	 */
	final String buildTitle(){	
		this.titleBottomText.setText( this.questionGenerator.getAnswerName() );
		
		String title = "[ " +  (correctIndex+1) + " ]\uff1a" + 
				this.questionGenerator.getAnswerName();

		return title;
	};
	
	/**
	 * Needs questionGenerator, soundPlayer and bitmapLoader from onCreate. The answer sound goes
	 * into its animal's slot and stays loaded for later rounds.
	 */
	final void loadNextQuestion(){
		// newRound must run before the getters below, which read the round it just picked.
		this.questionGenerator.newRound();
		
		showAnswerImages(questionGenerator.choices);
		// The answer's place is read after the images are drawn, from the same round.
		correctIndex = questionGenerator.getOrder();
		currentAnimal = questionGenerator.getAnswerIndex();			
		
		String answerSound = questionGenerator.getAnswerSoundPath();
		if(! soundPlayer.isLoaded(currentAnimal) ){
			soundPlayer.load(this.getActivity().getAssets(), answerSound, currentAnimal);
			System.out.println("load sound in guess:" + currentAnimal + "---" +  answerSound);
		}		
	}
	
	void onAnswerChosen(int chosenIndex) {
		// Any earlier stream is stopped first, so a jingle never overlaps the previous sound.
		soundPlayer.stop(currentStreamId);			
		if (chosenIndex == correctIndex) {
			currentStreamId = soundPlayer.play(this.rightSoundId);
		} else {
			currentStreamId = soundPlayer.play(this.wrongSoundId);
			// Only a wrong choice is marked red; the correct image turns green below in both
			// cases.
			setAnswerColor(chosenIndex, Color.RED);
		}

		titleText.setText(buildTitle());
		setAnswerColor(this.correctIndex, Color.GREEN);
	}

	void setAnswerColor(int answerIndex, int color) {
		// Any index outside 0 to 2 changes nothing.
		switch (answerIndex) {
		case 0:
			answerImage1.setBackgroundColor(color);
			break;
		case 1:
			answerImage2.setBackgroundColor(color);
			break;
		case 2:
			answerImage3.setBackgroundColor(color);
			break;
		}
	}
	
	void setAnswerBackground(Drawable background){
		answerImage1.setBackground(background);
		answerImage2.setBackground(background);
		answerImage3.setBackground(background);
	}

	private void bindViews(View rootView) {
		titleText = rootView.findViewById(R.id.cn_title);
		
		this.titleBottomText = rootView.findViewById(R.id.cn_title_bottom);

		lookAnswerButton = rootView.findViewById(R.id.look_anwser);
		lookAnswerButton.setOnClickListener(new LookAnswerListener(this));

		nextButton = rootView.findViewById(R.id.next_question);
		nextButton.setOnClickListener(new NextQuestionListener(this));

		questionButton = rootView.findViewById(R.id.question_btn);
		questionButton.setOnClickListener(new PlayQuestionListener(this));

		answerImage1 = rootView.findViewById(R.id.anwser_img_btn1);
		answerImage1.setOnClickListener(new AnswerButton0Listener(this));

		answerImage2 = rootView.findViewById(R.id.anwser_img_btn2);
		answerImage2.setOnClickListener(new AnswerButton1Listener(this));

		answerImage3 = rootView.findViewById(R.id.anwser_img_btn3);
		answerImage3.setOnClickListener(new AnswerButton2Listener(this));
		
		// The first image's original background is kept so NextQuestionListener can clear both the
		// red and the green marks later.
		this.defaultBackground = answerImage1.getBackground();		
				
	}
	
	/**
	 * Expects at least three full asset paths, one per answer image, in the order the quiz gave
	 * them.
	 */
	private void showAnswerImages(String[] assetPaths){
		Bitmap bitmap = null;
		
		bitmap = bitmapLoader.loadAsset(assetPaths[0]);
		answerImage1.setImageBitmap(bitmap);

		bitmap  = bitmapLoader.loadAsset(assetPaths[1]);
		answerImage2.setImageBitmap(bitmap);

		bitmap  = bitmapLoader.loadAsset(assetPaths[2]);
		answerImage3.setImageBitmap(bitmap);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without a parent, so the layout's root layout parameters are not applied.
		View rootView = inflater.inflate(R.layout.animal_guess_fragment, null);
				
		bindViews(rootView);
		
		// The first question is loaded while the view is built, so onCreate must already have
		// run.
		loadNextQuestion();
		
		// Cleared so the answer name stays hidden until an answer is chosen or revealed.
		this.titleBottomText.setText("");
		
		return rootView;
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		animalData  = new AnimalData(this.getActivity());
		questionGenerator = new AnimalQuiz(this, animalData);
		soundPlayer = new SoundPlayer();
		// For example, with 20 animals the pool gets 22 streams: slots 0 to 19 for animals, 20 for
		// right and 21 for wrong.
		soundPlayer.init(this.getActivity().getBaseContext(), animalData.getCount() + 2);
		
		this.rightSoundId = animalData.getCount();
		this.wrongSoundId = animalData.getCount() + 1;
				
		// Both jingles are loaded at once so they are ready before the first answer.
		soundPlayer.load(this.getActivity().getAssets(), this.rightSoundFile, this.rightSoundId);
		soundPlayer.load(getActivity() .getAssets(), this.wrongSoundFile, this.wrongSoundId);
		
		bitmapLoader = new AssetBitmapLoader(getResources().getAssets());
	}

	@Override
	 public void onStop() {
		// Silences whatever this fragment last played when it leaves the screen.
		soundPlayer.stop(currentStreamId);
		
		super.onStop();
		
	 }
	
}
