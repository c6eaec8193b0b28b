/*
 * Robolectric tests of the list tab and the detail screen it opens: row speakers, the intent a row
 * click sends, stepping through animals, word sounds picked by language folder, and ad banners
 * following their screens' lifecycle. detail builds the same intent the list sends, so the detail
 * screen can be tested on its own.
 */
package edu.obdevex;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListDetailTest {
	static final String[] NAMES = {"Cat", "Dog", "Cow", "Duck", "Sheep"};

	static ActivityController<AnimalView> detail(int position) {
		// Three parallel arrays indexed by position, plus the position shown first; the row-click
		// test checks that the list sends this shape.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalView.class).putExtra("animal_name", NAMES)
				.putExtra("animal_sound", new String[] {"cat.mp3", "dog.mp3", "cow.mp3", "duck.mp3", "sheep.mp3"})
				.putExtra("animal_image", new String[] {"cat.png", "dog.png", "cow.png", "duck.png", "sheep.png"})
				.putExtra("position", position);
		return Robolectric.buildActivity(AnimalView.class, intent).setup();
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Relies on the exact log text "load mp3---->" plus the asset path, as Robolectric's ShadowLog
	 * captured it; changing that message breaks these checks.
	 */
	static boolean loaded(String file) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.equals("load mp3---->" + file)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void rowSpeakerPlaysThatAnimal() {
		ListView list = (ListView) HomeTest.startHome().findViewById(android.R.id.list);
		AnimalListAdapter adapter = (AnimalListAdapter) list.getAdapter();
		View row = list.getChildAt(2);
		assertNotNull(((ImageView) row.findViewById(R.id.animal)).getDrawable());
		row.findViewById(R.id.speaker).performClick();
		SoundPlayer player = Sounds.player(adapter, "soundPlayer");
		// Only the clicked row's sound, index 2, is loaded; row 0's is not.
		assertTrue(player.isLoaded(2));
		assertFalse(player.isLoaded(0));
		assertEquals(1, Sounds.plays(player));
	}

	@Test
	public void rowOpensDetailPageAtItsPosition() {
		AnimalSound home = HomeTest.startHome();
		ListView list = (ListView) home.findViewById(android.R.id.list);
		list.performItemClick(list.getChildAt(3), 3, 3);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(AnimalView.class.getName(), intent.getComponent().getClassName());
		assertArrayEquals(NAMES, intent.getStringArrayExtra("animal_name"));
		assertEquals("duck.mp3", intent.getStringArrayExtra("animal_sound")[3]);
		assertEquals("duck.png", intent.getStringArrayExtra("animal_image")[3]);
		assertEquals(3, intent.getIntExtra("position", -1));
	}

	@Test
	public void detailPageShowsStepsAndPlays() {
		AnimalView view = detail(1).get();
		assertEquals("Dog", text(view, R.id.cn_title));
		// The step text is position plus one over the array length: position 1 of 5 shows [ 2/5 ].
		assertEquals("[ 2/5 ]", text(view, R.id.animal_page_tv));
		assertTrue(((ImageView) view.findViewById(R.id.animal_pic)).getDrawable() instanceof BitmapDrawable);
		view.findViewById(R.id.next_btn).performClick();
		assertEquals("Cow", text(view, R.id.cn_title));
		assertEquals("[ 3/5 ]", text(view, R.id.animal_page_tv));
		// With Robolectric's default English locale, the new animal's word sound loads from
		// en_word_sound.
		assertTrue(loaded("en_word_sound/cow.mp3"));
		view.findViewById(R.id.cn_speaker).performClick();
		assertEquals(1, Sounds.plays(Sounds.player(view, "wordSoundPlayer")));
		MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
		// A bare ACTION_DOWN on the touch area is enough to play the animal sound.
		view.findViewById(R.id.touch_sound_layout).dispatchTouchEvent(touch);
		assertEquals(1, Sounds.plays(Sounds.player(view, "animalSoundPlayer")));
		view.findViewById(R.id.back_btn).performClick();
		assertTrue(view.isFinishing());
	}

	@Test
	public void prevAndNextStopAtTheEnds() {
		AnimalView first = detail(0).get();
		// Prev at the first animal and next at the last do nothing; there is no wrap-around.
		first.findViewById(R.id.prev_btn).performClick();
		assertEquals("[ 1/5 ]", text(first, R.id.animal_page_tv));
		AnimalView last = detail(4).get();
		last.findViewById(R.id.next_btn).performClick();
		assertEquals("Sheep", text(last, R.id.cn_title));
		assertEquals("[ 5/5 ]", text(last, R.id.animal_page_tv));
	}

	@Test
	public void wordSoundsComeFromTheLanguageFolder() {
		// Both Chinese locales share cn_word_sound; every other language uses its two-letter code
		// plus _word_sound.
		String[][] cases = {{"es", "es_word_sound"}, {"zh_TW", "cn_word_sound"}, {"zh_CN", "cn_word_sound"},
				{"ja", "ja_word_sound"}, {"ko", "ko_word_sound"}, {"fr", "fr_word_sound"}, {"en_US", "en_word_sound"}};
		for (String[] c : cases) {
			LanguageSetting.saveLanguage(c[0]);
			LanguageSetting.initLocale();
			// Creating the screen is enough: the first animal's word sound loads at start.
			detail(0);
			assertTrue(c[0], loaded(c[1] + "/cat.mp3"));
		}
	}

	@Test
	public void adBannerShowsAndFollowsItsScreen() {
		ActivityController<AnimalView> controller = detail(0);
		AdView detailAd = (AdView) controller.get().findViewById(R.id.google_ad);
		// The stub banner shows the text Ad; pause disables it, resume enables it and destroy
		// makes it GONE, which is how lifecycle forwarding is observed.
		assertEquals("Ad", detailAd.getText().toString());
		assertTrue(detailAd.isShown());
		controller.pause();
		assertFalse(detailAd.isEnabled());
		controller.resume();
		assertTrue(detailAd.isEnabled());
		controller.pause().stop().destroy();
		assertEquals(View.GONE, detailAd.getVisibility());

		ActivityController<AnimalSound> home = Robolectric.buildActivity(AnimalSound.class).setup();
		FragmentActivity activity = home.get();
		View list = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView();
		View grid = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView();
		AdView listAd = (AdView) list.findViewById(R.id.google_ad);
		AdView gridAd = (AdView) grid.findViewById(R.id.google_ad);
		// The list and grid pages each hold a banner with the same id, and both must follow the
		// home screen's pause and resume.
		assertTrue(listAd.isShown());
		home.pause();
		assertFalse(listAd.isEnabled());
		assertFalse(gridAd.isEnabled());
		home.resume();
		assertTrue(listAd.isEnabled());
		assertTrue(gridAd.isEnabled());
	}
}
