/*
 * Dialog button handler with an empty onClick, for buttons that need no action beyond the dialog's
 * own dismissal.
 */
package edu.obdevex;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener{
	final AnimalSound activity;

	NoOpDialogListener(AnimalSound activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only dismisses the dialog.
	}

}
