/*
 * Handles the accept button of the paper screen's donation prompt by starting JuanZengActivity
 * through an explicit intent built against the owning activity.
 */
package com.fc.main;

import android.content.DialogInterface;
import android.content.Intent;

class NotSelectDonateListener implements
		android.content.DialogInterface.OnClickListener {
	final NotSelectActivity activity;

	NotSelectDonateListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent i = new Intent();
		i.setClass(activity, JuanZengActivity.class);
		activity.startActivity(i);
	}
}
