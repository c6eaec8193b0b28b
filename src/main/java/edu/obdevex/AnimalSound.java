package edu.obdevex;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ac;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import edu.obdevex.common.AppInitializer;

/**
 * Home screen. Back asks before leaving, and the options menu opens the language picker.
 */
public class AnimalSound extends android.support.v7.a.f implements android.support.v7.a.e {
	public static Context appContext = null;;
	private AnimalPagerAdapter pagerAdapter = null;
	private ViewPager pager = null;
	private String codeString = "YOUR_API_KEY";
	
	@Override
	public void a(android.support.v7.a.d tab, ac fragmentTransaction) {
		pager.setCurrentItem(tab.a());
		
	}

	@Override
	public void b(android.support.v7.a.d tab, ac fragmentTransaction) {
				
	}

	@Override
	public void c(android.support.v7.a.d tab, ac fragmentTransaction) {
				
	}
	
	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(this.getResources().getString(R.string.exit_app_tip_title));
		builder.setMessage(this.getResources().getString(R.string.exit_app_tip));
		builder.setPositiveButton(this.getResources().getString(R.string.exit_app_tip_yes), new ExitDialogListener(this));

		builder.setNegativeButton(this.getResources().getString(R.string.exit_app_tip_no), new NoOpDialogListener(this));
		
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Back never leaves directly. It only shows the exit dialog, and super.onBackPressed is not
	 * called here.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.animal_sound_home);	
		
		// The title is read before initLocale runs just below, so it uses whatever configuration
		// was in effect beforehand.
		this.setTitle(this.getResources().getString(R.string.app_name));
		
		// Stores the application context rather than the activity, so this static field does not
		// keep the activity alive.
		appContext = this.getApplicationContext();
		
		// Runs on every creation of this screen and re-reads the saved language, so a choice saved
		// since the last start takes effect.
		LanguageSetting.initLocale();
				
		AppInitializer.init(this);
        
		// pager must be set before any tab callback runs, because a(...) uses it.
		pager = (ViewPager)this.findViewById(R.id.pager);
		
        pagerAdapter = new AnimalPagerAdapter(
                this, f());
        pager.setAdapter(pagerAdapter);
                        
        final android.support.v7.a.a actionBar = this.g();
        
        // navigation mode 2: tabs
        actionBar.b(2);
        
		actionBar.b(false);
		actionBar.a(false);
				
		actionBar.a(actionBar.b().a(R.string.tab_main_page).a(this));
		actionBar.a(actionBar.b().a(R.string.tab_grid_page).a(this));
		actionBar.a(actionBar.b().a(R.string.tab_second_page).a(this));
		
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
		return false;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	   
	}
		
	private void showLanguageDialog(){
		String[] languageList = this.getResources().getStringArray(R.array.language_list);
		// Seven flags, listed in the same order as the language_list entries passed with them.
		Integer[] imList = {R.drawable.flag_us, R.drawable.flag_china,  R.drawable.flag_taiwan, R.drawable.flag_spanish,
				R.drawable.flag_japan, R.drawable.flag_korea,R.drawable.flag_french};		
				
		IconArrayAdapter adapter = new IconArrayAdapter(this, languageList, imList);

		new AlertDialog.Builder(this)
		        .setTitle(R.string.select_language)
		        .setAdapter(adapter, new LanguageDialogListener(this))
		        .show();	
		
		
	}
	
}
