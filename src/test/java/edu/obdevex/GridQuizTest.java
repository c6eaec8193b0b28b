/*
 * Robolectric tests for the grid tab's playing and sweeping cells, the quiz tab's marking and
 * rounds, and the progress screen's single toast. Sweeps tick on a real-time timer that posts to
 * the main looper, so the tests wait with runSweep rather than idling once. Private state such as
 * progressDegrees and running is read by reflection, so renaming those fields breaks these tests.
 */
package edu.obdevex;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import edu.obdevex.common.ProgressImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GridQuizTest {
	static int degrees(ProgressImageView view) {
		return ReflectionHelpers.<Integer>getField(view, "progressDegrees");
	}

	/** Lets the sweep's timer run in real time, handing its ticks to the main looper. */
	static void runSweep(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			// Each 20 ms sleep lets wall-clock time pass for the timer, and the idle then runs
			// what it posted, about 50 rounds per second.
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
	}

	static int color(ImageView view) {
		Drawable background = view.getBackground();
		// Any other background, null included, yields 0, which the quiz test reads as unmarked.
		return (background instanceof ColorDrawable) ? ((ColorDrawable) background).getColor() : 0;
	}

	@Test
	public void gridCellPlaysAndSweepsForItsSoundLength() throws InterruptedException {
		AnimalSound home = HomeTest.startHome();
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		View cell = grid.getChildAt(2);
		assertEquals("Cow", ((TextView) cell.findViewById(R.id.word)).getText().toString());
		ProgressImageView image = (ProgressImageView) cell.findViewById(R.id.animal);
		image.performClick();
		// The grid adapter's player field is the sound player that the cell click plays through.
		assertEquals(1, Sounds.plays(Sounds.player(grid.getAdapter(), "player")));
		runSweep(1000);
		int halfway = degrees(image);
		// After one second the sweep must be past a quarter turn yet unfinished, so the full turn
		// lasts longer than a second.
		assertTrue(halfway > 90 && halfway < 360);
		image.performClick();
		// A click during a sweep must not restart it: the angle may only grow.
		assertTrue(degrees(image) >= halfway);
		runSweep(1600);
		int full = degrees(image);
		assertTrue(full >= 360);
		// After 2.6 s in all, the sweep has reached a full turn and its running flag is cleared;
		// later ticks must not move it.
		assertFalse(ReflectionHelpers.<Boolean>getField(image, "running"));
		runSweep(100);
		assertEquals(full, degrees(image));
	}

	@Test
	public void quizMarksThePickAndMovesOn() {
		AnimalSound home = HomeTest.startHome();
		((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(2);
		shadowOf(getMainLooper()).idle();
		// FragmentPagerAdapter tags each page's fragment as android:switcher:<pager
		// id>:<position>, which is how the quiz page is found.
		GuessFragment quiz = (GuessFragment) home.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":2");
		ImageView[] pictures = {(ImageView) home.findViewById(R.id.anwser_img_btn1),
				(ImageView) home.findViewById(R.id.anwser_img_btn2), (ImageView) home.findViewById(R.id.anwser_img_btn3)};
		TextView title = (TextView) home.findViewById(R.id.cn_title);
		String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.animal_name);
		// Expected title: the answer's 1-based position in brackets, a fullwidth colon, then its
		// name; correctIndex 1 gives "[ 2 ]" before the colon.
		String answer = "[ " + (quiz.correctIndex + 1) + " ]\uff1a" + names[quiz.currentAnimal];

		home.findViewById(R.id.question_btn).performClick();
		assertEquals(1, Sounds.plays(quiz.soundPlayer));
		home.findViewById(R.id.look_anwser).performClick();
		// Revealing the answer marks and titles it but plays nothing, so the count stays at 1.
		assertEquals(1, Sounds.plays(quiz.soundPlayer));
		assertEquals(answer, title.getText().toString());
		assertEquals(Color.GREEN, color(pictures[quiz.correctIndex]));

		// The next index round the three is never the answer: correctIndex 2 gives 0.
		int wrong = (quiz.correctIndex + 1) % 3;
		pictures[wrong].performClick();
		assertEquals(2, Sounds.plays(quiz.soundPlayer));
		assertEquals(Color.RED, color(pictures[wrong]));
		assertEquals(Color.GREEN, color(pictures[quiz.correctIndex]));
		// A wrong pick plays, turns red, and leaves the green answer and its title in place.
		assertEquals(answer, title.getText().toString());

		home.findViewById(R.id.next_question).performClick();
		assertEquals("Listen, then pick the animal.", title.getText().toString());
		assertEquals("", ((TextView) home.findViewById(R.id.cn_title_bottom)).getText().toString());
		for (ImageView picture : pictures) {
			// Next question puts the prompt back in the title, empties the bottom line and removes
			// every mark.
			assertNull(picture.getBackground());
		}
		pictures[quiz.correctIndex].performClick();
		assertEquals(3, Sounds.plays(quiz.soundPlayer));
		assertEquals(Color.GREEN, color(pictures[quiz.correctIndex]));
		// In the new round a right pick greens only itself, and the other pictures stay unmarked.
		assertEquals(0, color(pictures[(quiz.correctIndex + 1) % 3]));
	}

	@Test
	public void quizRoundHasThreeAnimalsWithTheAnswerAtItsOrder() {
		AnimalData data = new AnimalData(RuntimeEnvironment.getApplication());
		// The quiz is built with null as its first argument; rounds need only the data.
		AnimalQuiz quiz = new AnimalQuiz(null, data);
		for (int round = 0; round < 50; round++) {
			quiz.newRound();
			assertEquals(3, new HashSet<>(Arrays.asList(quiz.choices)).size());
			// choices hold small_pic paths; the one at getOrder is the answer's picture, and its
			// sound path and name come from the same answer index.
			assertEquals("small_pic/" + data.getPics()[quiz.getAnswerIndex()], quiz.choices[quiz.getOrder()]);
			assertEquals("animal_sound/" + data.getSounds()[quiz.getAnswerIndex()], quiz.getAnswerSoundPath());
			assertEquals(data.getNames()[quiz.getAnswerIndex()], quiz.getAnswerName());
		}
	}

	@Test
	public void progressScreenSaysDoneOnceAfterOneSecond() throws InterruptedException {
		FavoriteAnimals screen = Robolectric.buildActivity(FavoriteAnimals.class).setup().get();
		ProgressImageView image = (ProgressImageView) screen.findViewById(R.id.p_image);
		screen.findViewById(R.id.go_button).performClick();
		runSweep(300);
		// At 300 ms the sweep has moved but no toast has shown; by 1.8 s exactly one has.
		assertEquals(0, ShadowToast.shownToastCount());
		assertNotEquals(0, degrees(image));
		runSweep(1500);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Task is done.", ShadowToast.getTextOfLatestToast());
	}
}
