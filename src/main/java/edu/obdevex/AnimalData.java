/*
 * Loads the app's three parallel animal string arrays (names, sound file names, picture file
 * names) from resources once, at construction, and hands them out unchanged through getters.
 */
package edu.obdevex;

import android.content.Context;

public class AnimalData {
	
	private String[] names = null;
	private String[] sounds = null;
	private String[] pics = null;
	private int count = 0;
	
	public AnimalData(Context context){
		names  = context.getResources().getStringArray(R.array.animal_name);
		sounds  = context.getResources().getStringArray(R.array.animal_sound_name);
		pics  = context.getResources().getStringArray(R.array.animal_pic_name);
		// The count comes from the names array alone, so callers that index sounds and pics with
		// the same index rely on those arrays being at least as long.
		count = names.length;
	}

	public String[] getNames() {
		return names;
	}

	public String[] getSounds() {
		return sounds;
	}

	public String[] getPics() {
		return pics;
	}

	public int getCount() {
		return count;
	}
	
	
	
}
