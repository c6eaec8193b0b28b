/*
 * Robolectric tests of the home screen: three action-bar tabs kept in step with a pager, the
 * animal list, the language menu that saves a choice and restarts home, and the confirm dialog on
 * back. startHome is the shared way the other test classes reach a ready home screen.
 */
package edu.obdevex;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	static AnimalSound startHome() {
		AnimalSound home = Robolectric.buildActivity(AnimalSound.class).setup().get();
		// setup brings the activity to resumed; idling then runs whatever it posted to the main
		// looper, so its views are settled before tests look.
		shadowOf(getMainLooper()).idle();
		return home;
	}

	static String rowName(AnimalSound home, int row) {
		ListView list = (ListView) home.findViewById(android.R.id.list);
		// Builds a fresh row from the adapter with no view to reuse, so any row can be read
		// whether or not it is on screen.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.word)).getText().toString();
	}

	@Test
	public void homeShowsThreeTabsOverTheListOfAnimals() {
		AnimalSound home = startHome();
		ActionBar bar = home.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
		assertEquals(3, bar.getTabCount());
		assertEquals("List", bar.getTabAt(0).getText());
		assertEquals("Grid", bar.getTabAt(1).getText());
		assertEquals("Quiz", bar.getTabAt(2).getText());
		ListView list = (ListView) home.findViewById(android.R.id.list);
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Cat", rowName(home, 0));
		assertEquals("Sheep", rowName(home, 4));
		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.language));
	}

	@Test
	public void tabsAndPagerFollowEachOther() {
		AnimalSound home = startHome();
		ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
		ActionBar bar = home.getActionBar();
		bar.selectTab(bar.getTabAt(2));
		// Selecting a tab moves the pager, and moving the pager selects the tab.
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertEquals(1, bar.getSelectedNavigationIndex());
	}

	@Test
	public void languagePickIsSavedAndRestartsHomeInIt() {
		AnimalSound home = startHome();
		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		home.onOptionsItemSelected(menu.findItem(R.id.language));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ListAdapter languages = dialog.getListView().getAdapter();
		// The language dialog lists seven entries; entry 3 is Spanish and carries a drawable on
		// its left side.
		assertEquals(7, languages.getCount());
		TextView spanish = (TextView) languages.getView(3, null, dialog.getListView());
		assertEquals("Español", spanish.getText().toString());
		assertNotNull(spanish.getCompoundDrawables()[0]);
		shadowOf(dialog).clickOnItem(3);
		// Picking it stores "es" under locale_key, finishes this home and starts a new one, which
		// then shows the Spanish name for row 0.
		assertEquals("es", PreferenceUtil.getPreference(RuntimeEnvironment.getApplication(), "locale_key"));
		assertTrue(home.isFinishing());
		Intent restart = shadowOf(home).getNextStartedActivity();
		assertEquals(AnimalSound.class.getName(), restart.getComponent().getClassName());
		assertEquals("Gato", rowName(startHome(), 0));
	}

	@Test
	public void backAsksBeforeLeaving() {
		AnimalSound home = startHome();
		home.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Negative dismisses the dialog and keeps the activity; positive finishes it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(home.isFinishing());
		home.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
