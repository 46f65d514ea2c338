/*
 * Dialog button handler for the paper-browsing activity that closes the dialog it was clicked in
 * and changes no activity state.
 */
package com.fc.main;

import android.content.DialogInterface;

class NotSelectCancelListener implements
		android.content.DialogInterface.OnClickListener {
	final NotSelectActivity activity;

	NotSelectCancelListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
