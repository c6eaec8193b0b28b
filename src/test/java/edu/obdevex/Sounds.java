/*
 * Play counts are read by reflection: first the player's private soundPool, then the shadow's
 * playedSounds list, whose size is the count; renaming either field breaks every caller.
 */
package edu.obdevex;

import android.media.SoundPool;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Counts the plays of a SoundPlayer's pool, as Robolectric's SoundPool records them.
 */
final class Sounds {
	static int plays(SoundPlayer player) {
		SoundPool pool = ReflectionHelpers.getField(player, "soundPool");
		List<?> played = ReflectionHelpers.getField(Shadow.extract(pool), "playedSounds");
		return played.size();
	}

	static SoundPlayer player(Object owner, String field) {
		return ReflectionHelpers.getField(owner, field);
	}
}
