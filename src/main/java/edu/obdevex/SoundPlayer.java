/*
 * Wraps a SoundPool with a map from the caller's own slot numbers to SoundPool sample ids. Callers
 * can then load, test and play sounds by index. init must run before any other method, because it
 * creates both the pool and the map and reads the music volume once.
 */
package edu.obdevex;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

public class SoundPlayer {

	private SoundPool soundPool;
	// maps an index to the id returned by SoundPool.load
	private HashMap<Integer, Integer> soundIds;
	int volume;
	
	public int play(int index){
		// The map lookup is unboxed, so playing a slot that was never loaded throws
		// NullPointerException.
		return soundPool.play( soundIds.get(index) , volume, volume, 1, 0, 1f);
	}

	public void init(Context context ,int maxStream) {
		// maxStream caps how many sounds can play at once.
		soundPool = new SoundPool(maxStream, AudioManager.STREAM_MUSIC, 100);
		
		soundIds = new HashMap<Integer, Integer>();
		AudioManager audioManager = (AudioManager) context
			         .getSystemService(Context.AUDIO_SERVICE);            
			         volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public void load(AssetManager assetManager, String fileName, int index) {
		try {
			AssetFileDescriptor afd = assetManager.openFd(fileName);
			int id = soundPool.load(afd, 1);
			soundIds.put(index, id);
			afd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void stop(int id){
		soundPool.stop(id);
	}
	
	public boolean isLoaded(int index){
		return (soundIds.get(index) != null);
	}
	
	
}
