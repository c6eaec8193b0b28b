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
		// which is the list position. Positions 0 to 6 map to these codes, so the dialog's list
		// order must match.
		switch(which){
		case 0:
			LanguageSetting.setLanguage("en_US");
			break;
		case 1:
			LanguageSetting.setLanguage("zh_CN");
			break;
		case 2:
			LanguageSetting.setLanguage("zh_TW");
			break;
		case 3:
			LanguageSetting.setLanguage("es");
			break;
		case 4:
			LanguageSetting.setLanguage("ja");
			break;
		case 5:
			LanguageSetting.setLanguage("ko");
			break;
		case 6:
			LanguageSetting.setLanguage("fr");
			break;
		default:break;
		}
        
        // Any other position keeps the stored language, but the activity is still restarted.
        LanguageSetting.applyLanguage();
        Intent intent = new Intent(activity, AnimalSound.class);
        activity.startActivity(intent);
        activity.finish();
	}
 }
