/*
 * Handles the confirm button of the question jump dialog: it parses the etnumber field of the
 * dialog view, may open the donation prompt, then makes the number the current question id and
 * loads it.
 */
package com.fc.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

class SelectGotoListener implements android.content.DialogInterface.OnClickListener {
	final SelectActivity activity;
	private final View view;

	SelectGotoListener(SelectActivity selectActivity, View view) {
		this.activity = selectActivity;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		EditText num = (EditText) view.findViewById(R.id.etnumber);
		int number;
		try {
			number = Integer.parseInt(num.getText().toString().trim());
		} catch (NumberFormatException e) {
			// empty or non-numeric input: nothing to jump to
			return;
		}
		// Without a donation, an entry of 10 or more opens the prompt, yet the jump still happens.
		if (!activity.donated) {
			if (number >= 10) {
				activity.showDonateDialog();
			}

		}
		// Any parsed integer, zero and negatives included, goes to loadQuestion unchanged.
		activity.currentId = number;
		activity.loadQuestion( String.valueOf(activity.currentId));

	}
}
