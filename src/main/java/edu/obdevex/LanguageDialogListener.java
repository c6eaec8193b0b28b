/*
 * Handles a pick from the language dialog. The item index chooses a locale code to save, the
 * locale is applied again, and a new AnimalSound is started before this one finishes.
 */
package edu.obdevex;

import android.content.DialogInterface;
import android.content.Intent;

class LanguageDialogListener implements DialogInterface.OnClickListener{
	final AnimalSound activity;
	
	LanguageDialogListener(AnimalSound activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Indices 0 to 6 must follow the order of the dialog's items; any other index saves
		// nothing but still reapplies the locale and restarts.
		switch(which){
		case 0:
			LanguageSetting.saveLanguage("en_US");
			break;
		case 1:
			LanguageSetting.saveLanguage("zh_CN");
			break;
		case 2:
			LanguageSetting.saveLanguage("zh_TW");
			break;
		case 3:
			LanguageSetting.saveLanguage("es");
			break;
		case 4:
			LanguageSetting.saveLanguage("ja");
			break;
		case 5:
			LanguageSetting.saveLanguage("ko");
			break;
		case 6:
			LanguageSetting.saveLanguage("fr");
			break;
		default:break;
		}
        
        LanguageSetting.initLocale();
        Intent intent = new Intent(activity, AnimalSound.class);
        activity.startActivity(intent);
        activity.finish();
	}
 }
