/*
 * Dialog button handler for the paper screen whose only effect is dismissing the dialog that
 * delivered the click.
 */
package com.fc.main;

import android.content.DialogInterface;

class NotSelectDismissListener implements
		android.content.DialogInterface.OnClickListener {
	final NotSelectActivity activity;

	NotSelectDismissListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}
 
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}

}
