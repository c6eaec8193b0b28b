/*
 * Main activity. onCreate stores the application context in a static field and applies the saved
 * locale. It then runs the shared app setup and builds a ViewPager of fragments with three
 * matching action-bar tabs. Choosing a tab moves the pager, and ActionBarPageListener, given the
 * action bar, follows page swipes. Back presses ask for confirmation in a dialog. The options menu
 * opens a language picker that shows a flag icon next to each language and hands the choice to
 * LanguageDialogListener.
 */
package edu.obdevex;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import edu.obdevex.common.AppInitializer;

public class AnimalSound extends FragmentActivity implements ActionBar.TabListener {
	public static Context appContext = null;
	private AnimalPagerAdapter pagerAdapter = null;
	private ViewPager pager = null;
	private String codeString = "YOUR_API_KEY";
	
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
		// The tab position is used directly as the page index, so the tab order added in onCreate
		// has to match the pager's page order.
		pager.setCurrentItem(tab.getPosition());
		
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
				
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
				
	}
	
	/**
	 * Yes is handled by ExitDialogListener and no by NoOpDialogListener; the dialog itself
	 * finishes nothing.
	 */
	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(this.getResources().getString(R.string.exit_app_tip_title));
		builder.setMessage(this.getResources().getString(R.string.exit_app_tip));
		builder.setPositiveButton(this.getResources().getString(R.string.exit_app_tip_yes), new ExitDialogListener(this));

		builder.setNegativeButton(this.getResources().getString(R.string.exit_app_tip_no), new NoOpDialogListener(this));
		
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	@Override
	public void onBackPressed() {
		// The default back handling is replaced, so back only ever opens the exit dialog.
		showExitDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.animal_sound_home);	
		
		this.setTitle(this.getResources().getString(R.string.app_name));
		
		// This static field is not the context LanguageSetting uses; that one is set in its own
		// Application onCreate.
		appContext = this.getApplicationContext();
		
		// The locale is reapplied on every creation of this activity, which picks up a language
		// saved since the last start.
		LanguageSetting.initLocale();
				
		AppInitializer.init(this);
        
		// pager must be set before any tab callback runs, because onTabSelected uses it.
		pager = this.findViewById(R.id.pager);
		
        pagerAdapter = new AnimalPagerAdapter(
                this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
                        
        final ActionBar actionBar = this.getActionBar();
        
        // Tab navigation mode has to be set before tabs are added for them to show.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
				
		// The tabs are added in page order: main, grid, second.
		actionBar.addTab(actionBar.newTab().setText(R.string.tab_main_page).setTabListener(this));
		actionBar.addTab(actionBar.newTab().setText(R.string.tab_grid_page).setTabListener(this));
		actionBar.addTab(actionBar.newTab().setText(R.string.tab_second_page).setTabListener(this));
		
		// Keeps the selected tab in step when the user swipes between pages.
		pager.setOnPageChangeListener(new ActionBarPageListener(this, actionBar));
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.animal_sound, menu);
		return true;
	}
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case R.id.language:
			showLanguageDialog();
			break;
		default:
			break;
		}
		// False is returned even after the language dialog opens.
		return false;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	   
	}
		
	private void showLanguageDialog(){
		String[] languageList = this.getResources().getStringArray(R.array.language_list);
		// Seven flag drawables passed to IconArrayAdapter together with the language_list strings.
		Integer[] imList = {R.drawable.flag_us, R.drawable.flag_china,  R.drawable.flag_taiwan, R.drawable.flag_spanish,
				R.drawable.flag_japan, R.drawable.flag_korea,R.drawable.flag_french};		
				
		IconArrayAdapter adapter = new IconArrayAdapter(this, languageList, imList);

		new AlertDialog.Builder(this)
		        .setTitle(R.string.select_language)
		        .setAdapter(adapter, new LanguageDialogListener(this))
		        .show();	
		
		
	}
	
}
