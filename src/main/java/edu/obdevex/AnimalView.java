/*
 * Detail screen that pages through animals one at a time. The intent supplies the parallel name,
 * sound and picture arrays and a start position. Prev and next move currentIndex and redraw the
 * picture, the name and the "[ n/total ]" label. Two SoundPlayers share one numbering: slot i
 * holds animal i's spoken word in the current language or its animal cry. Both are filled lazily
 * as each animal is shown. Taps on the title, speaker or word area play the word, and touching the
 * picture area plays the cry. The stream id of either player is kept in lastStreamId so the next
 * action can stop it.
 */
package edu.obdevex;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import edu.obdevex.common.AdBannerHelper;
import edu.obdevex.common.DebugLog;

import java.util.Locale;

public class AnimalView extends Activity implements View.OnClickListener, View.OnTouchListener {
	private TextView cnTitleView = null;
	private TextView enTitleView = null;
	private TextView pageTextView = null;
	private ImageView animalPicView  = null;
	
	private RelativeLayout  touchLayout  = null;
	
	private String[] animalNames = null;
	private String[] animalSounds = null;
	private String[] animalPics = null;
	
	private int currentIndex = 0;
	private SoundPlayer wordSoundPlayer = null;
	private SoundPlayer animalSoundPlayer = null;
	
	private int lastStreamId = 0;
	private int animalCount = 0;
	
	private AssetBitmapLoader bitmapLoader = null;
	private AssetManager assetManager = null;
	private AdBannerHelper adManager = null;
	
	/**
	 * Only the names array sets animalCount; the sound and picture arrays are indexed with the
	 * same numbers.
	 */
	private void readIntent(){
		Intent intent = this.getIntent();
		animalNames = intent.getStringArrayExtra("animal_name");
		animalSounds = intent.getStringArrayExtra("animal_sound");
		animalPics = intent.getStringArrayExtra("animal_image");
		
		// Without a position extra the screen opens on the first animal.
		currentIndex = intent.getIntExtra("position", 0);
		animalCount = animalNames.length;
	}
	
	private void showAnimal(int index){
		String text = this.animalNames[index];
		cnTitleView.setText(text);		
		
		// Pictures come from the animal_pic asset folder, while the grid uses small_pic.
		Bitmap bitmap  = bitmapLoader.loadAssetFromFolder("animal_pic", this.animalPics[index]);
		
		this.animalPicView.setImageBitmap(bitmap);
	}
	
	
	/**
	 * A slot is loaded only once, so going back to an animal reuses its sample; the path is the
	 * folder, a slash and the file name at that index.
	 */
	private void loadSound(SoundPlayer player, String folder, String[] sounds, int index){
		if(!player.isLoaded(index)) {			
			String file = folder + "/" + sounds[index];		
			player.load(this.assetManager, file, index);
			DebugLog.log("load mp3---->" + file);	
		}
	}
	
	private void initPlayers(){		
		wordSoundPlayer = new SoundPlayer();
		// Each pool allows one stream per animal.
		wordSoundPlayer.init(this, animalCount );
		
		animalSoundPlayer = new SoundPlayer();	
		animalSoundPlayer.init(this, animalCount );
	}

	private void showPageIndex(int currentIndex){
		// Shown one-based, for example index 0 of 12 animals gives "[ 1/12 ]".
		String text = String.format("[ %d/%d ]", currentIndex+1, animalCount);
		this.pageTextView.setText(text);
	}
	
	private void bindViews(){
		this.findViewById(R.id.back_btn).setOnClickListener(this);	
		this.findViewById(R.id.prev_btn).setOnClickListener(this);
		this.findViewById(R.id.next_btn).setOnClickListener(this);
		this.findViewById(R.id.cn_speaker).setOnClickListener(this);
		this.findViewById(R.id.word_sound_layout).setOnClickListener(this);
		
		cnTitleView = this.findViewById(R.id.cn_title);
		cnTitleView.setOnClickListener(this);
		
		enTitleView = this.findViewById(R.id.en_title);
		
		this.animalPicView = this.findViewById(R.id.animal_pic);
		
		this.pageTextView = this.findViewById(R.id.animal_page_tv);
			
		touchLayout = this.findViewById(R.id.touch_sound_layout);
		touchLayout.setOnTouchListener(this);
	}
	
	// Loads the word sound for the current language and the animal sound;
	// playback starts on click or touch.
	private void loadSounds(int index){
		// cn_word_sound also stays for any language not matched below; traditional Chinese shares
		// the language code zh with simplified Chinese, so it takes the first branch as well.
		String folder = "cn_word_sound";
		
		String currentLanguage = LanguageSetting.getCurrentLanguage();
		if(currentLanguage.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())){
			folder = "cn_word_sound";		
		}else if(currentLanguage.equals(Locale.US.getLanguage())) {
			folder = "en_word_sound";
		}else if(currentLanguage.equals("es")) {
			folder = "es_word_sound";
		}else if(currentLanguage.equals(Locale.JAPANESE.getLanguage())) {
			folder = "ja_word_sound";
		}else if(currentLanguage.equals(Locale.KOREAN.getLanguage())) {
			folder = "ko_word_sound";
		}else if(currentLanguage.equals(Locale.FRENCH.getLanguage())) {
			folder = "fr_word_sound";
		}
		
		
		
		// The word sound and the animal sound use the same file name from animalSounds, looked up
		// in different folders.
		this.loadSound(wordSoundPlayer, folder, this.animalSounds, index);
		this.loadSound(animalSoundPlayer, "animal_sound", this.animalSounds, index);
	}
	
	private void stopSounds(){
		// lastStreamId is 0 until something has played, so nothing is stopped before the first
		// sound.
		if(lastStreamId != 0){
			// The id is sent to both players because it is not recorded which of them returned it.
			wordSoundPlayer.stop(lastStreamId);
			animalSoundPlayer.stop(lastStreamId);
		}
	}
	
	@Override
	public void onBackPressed() {
		this.stopSounds();
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View view) {	
		switch(view.getId()){
		case R.id.next_btn:
			// The current sound is stopped even on the last animal, where the index does not move.
			this.stopSounds();
			
			if(currentIndex < animalCount - 1){
				currentIndex++;
				showAnimal(currentIndex);
				showPageIndex(currentIndex);
				loadSounds(currentIndex);
			}			
			break;
		case R.id.prev_btn:
			this.stopSounds();
			
			if(currentIndex > 0){
				currentIndex--;
				showAnimal(currentIndex);
				showPageIndex(currentIndex);
				loadSounds(currentIndex);
			}	
			break;
		case R.id.back_btn:
			// Routed through onBackPressed so the sound stops before the activity closes.
			this.onBackPressed();
			break;
		// The word area, the title and the speaker icon all play the same word sound.
		case R.id.word_sound_layout:
		case R.id.cn_title:
		case R.id.cn_speaker:
			this.stopSounds();
			lastStreamId = wordSoundPlayer.play(currentIndex);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features have to be requested before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.animal_view);	
		
		assetManager = this.getAssets();
		this.bitmapLoader = new AssetBitmapLoader(assetManager);
		
		// Created before anything else that can fail, because onPause, onResume and onDestroy all
		// use it.
		adManager  = new AdBannerHelper(this, R.id.google_ad);
		
		// bindViews must run before showAnimal and showPageIndex, and readIntent before
		// initPlayers, which needs animalCount.
		bindViews();	
		readIntent();
		initPlayers();
		showAnimal(currentIndex);	
		showPageIndex(currentIndex);	
		this.loadSounds(currentIndex);
	}
	
	@Override
	protected void onDestroy() {
		adManager.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		adManager.pause();
	    super.onPause();
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    adManager.resume();
	}

	@Override
	public void onStart() {
	    super.onStart(); 
	}

	@Override
	public void onStop() {
	    super.onStop(); 
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every touch event that reaches this listener restarts the animal sound; returning false
		// leaves the event unconsumed.
		this.stopSounds();
		lastStreamId = animalSoundPlayer.play(currentIndex);
		return false;
	}
	
	
}
