/*
 * The activity is picked by a system property, and everything after setup works on its decor view
 * alone.
 */
package edu.obdevex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The host's part: starts the activity named by -Dactivity (default AnimalSound, the launcher)
 * to resumed and visible, saves its window to target/start-NAME.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		String name = System.getProperty("activity", "AnimalSound");
		// The name is a simple class name in edu.obdevex; one that is not an Activity fails at
		// asSubclass with ClassCastException, and a missing one with ClassNotFoundException.
		Class<? extends Activity> type = Class.forName("edu.obdevex." + name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type).setup().get();
		shadowOf(getMainLooper()).idle();
		View window = activity.getWindow().getDecorView();
		// NATIVE graphics mode makes draw really paint pixels; the bitmap takes the decor view's
		// size as laid out after setup.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// The target folder must already exist, or opening the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + name + ", screenshot target/start-" + name + ".png; on screen:");
		printTexts(window);
	}

	private static void printTexts(View view) {
		// A hidden view, or one entirely off screen, is skipped together with all its children.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
