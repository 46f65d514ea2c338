/*
 * Dialog button handler that restores the saved question: currentId takes savedNum, that question
 * is loaded, and then the dialog is dismissed.
 */
package com.fc.main;

import android.content.DialogInterface;

class SelectResumeListener implements android.content.DialogInterface.OnClickListener {

	final SelectActivity activity;

	SelectResumeListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.currentId = activity.savedNum;
		activity.loadQuestion(
				String.valueOf(activity.savedNum));
		dialog.dismiss();

	}

}
