/*
 * Handles the accept button of the question screen's donation prompt by starting JuanZengActivity
 * through an explicit intent built against the owning activity.
 */
package com.fc.main;

import android.content.DialogInterface;
import android.content.Intent;

class SelectDonateListener implements android.content.DialogInterface.OnClickListener {
	final SelectActivity activity;

	SelectDonateListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent i = new Intent();
		i.setClass(activity, JuanZengActivity.class);
		activity.startActivity(i);

	}
}
