/*
 * Application class that owns the app's language. onCreate stores itself as the static context and
 * applies the locale, so every static method here depends on that happening first. The chosen
 * language code is saved and read under "locale_key" through PreferenceUtil. initLocale turns the
 * saved code, or the system default when none is saved, into a Locale and applies it to the app's
 * resources. It also records currentLanguage, which AnimalView uses to pick its word-sound folder.
 */
package edu.obdevex;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import edu.obdevex.common.DebugLog;

import java.util.Locale;

public class LanguageSetting extends Application {
	private static Context appContext = null;
	
	private static Locale currentLocale = null;
	/**
	 * Empty until initLocale first runs.
	 */
	private static String currentLanguage = "";
	
	public static String getSavedLanguage(){
		return PreferenceUtil.getPreference(appContext, "locale_key");
	}
	
	public static void saveLanguage(String language){
		PreferenceUtil.putPreference(appContext, "locale_key", language);
	}
	
	/**
	 * The configuration from getResources is changed in place and then pushed back with
	 * updateConfiguration, which also refreshes resource lookups.
	 */
	private static void applyLocale(Locale locale){
		Resources res = appContext.getResources();
		Configuration conf = res.getConfiguration();
		
		conf.locale = locale;
		res.updateConfiguration(conf, res.getDisplayMetrics());
	}

	public static String getCurrentLanguage(){
		return currentLanguage;
	}
	
	public static void initLocale(){
		String savedLanguage = LanguageSetting.getSavedLanguage();
		if(TextUtils.isEmpty(savedLanguage) ){
			
			//===using default language
			Locale locale = Locale.getDefault();
			
			DebugLog.log("Default Language=" + locale.getLanguage() + 
					", US language ="	+	Locale.US.getLanguage() );
			
			//===an English system locale is applied as Locale.US
			if(locale.getLanguage().equals(Locale.US.getLanguage())){
				LanguageSetting.applyLocale(Locale.US);
				currentLocale = Locale.US;
			}else{
				LanguageSetting.applyLocale(locale);
				currentLocale = locale;
			}
			
			currentLanguage = locale.getLanguage();
				
		}else{
			//====use selected language
			Locale locale = Locale.SIMPLIFIED_CHINESE;
		
			// Matching ignores case, so "ZH_cn" also selects simplified Chinese.
			if (savedLanguage.equalsIgnoreCase("zh_CN")) {
				locale = Locale.SIMPLIFIED_CHINESE;
			}else if (savedLanguage.equalsIgnoreCase("zh_TW")) {
				locale = Locale.TRADITIONAL_CHINESE;
			}else if (savedLanguage.equalsIgnoreCase("en_US")) {
				locale = Locale.US;
			}else if (savedLanguage.equalsIgnoreCase("es")) {
				locale = new Locale("es", "");
			}else if (savedLanguage.equalsIgnoreCase("ja")) {
				locale = new Locale("ja", "");
			}else if (savedLanguage.equalsIgnoreCase("ko")) {
				locale = new Locale("ko", "");
			}else if (savedLanguage.equalsIgnoreCase("fr")) {
				locale = new Locale("fr", "");
			}
					
			applyLocale(locale);				
			currentLocale = locale;
			// Only the language part is kept, so zh_TW records "zh", the same as zh_CN.
			currentLanguage = locale.getLanguage();
			DebugLog.log("new locale================>" + locale);
					
		}
		
	}
	
	@Override
	public void onCreate() {
		super.onCreate();

		LanguageSetting.appContext = this;
		LanguageSetting.initLocale();
	}

	
	
}
