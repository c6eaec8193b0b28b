/*
 * Dialog button handler that finishes the AnimalSound activity, whatever button index it gets.
 */
package edu.obdevex;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final AnimalSound activity;
	
	ExitDialogListener(AnimalSound activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
