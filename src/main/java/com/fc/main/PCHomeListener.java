/*
 * Click handler on the PC screen that starts MainActivity with an explicit intent; the PC activity
 * itself is not finished here.
 */
package com.fc.main;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class PCHomeListener implements OnClickListener {
	final PCActivity activity;

	PCHomeListener(PCActivity pcActivity) {
		this.activity = pcActivity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity, MainActivity.class);
		activity.startActivity(i);
	}
}
