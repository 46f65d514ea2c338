/*
 * Handles the decline button of the question screen's donation prompt by showing a short toast; it
 * changes no state and does not dismiss itself.
 */
package com.fc.main;

import android.content.DialogInterface;
import android.widget.Toast;

class SelectDeclineDonateListener implements android.content.DialogInterface.OnClickListener {

	final SelectActivity activity;

	SelectDeclineDonateListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Toast.makeText(activity, "您太残忍了，小君已经哭倒在厕所里", Toast.LENGTH_SHORT)
				.show();
	}
}
