/*
 * Dialog button handler for the question activity that closes the dialog it was clicked in and
 * changes no activity state.
 */
package com.fc.main;

import android.content.DialogInterface;

class SelectCancelListener implements android.content.DialogInterface.OnClickListener {
	final SelectActivity activity;

	SelectCancelListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}

}
