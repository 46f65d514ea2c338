/*
 * Finishes ShouCangActivity when its title-bar back button is tapped, returning to the screen
 * below it.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes the favourites screen.
 */
class ShouCangBackClickListener implements OnClickListener {
	final ShouCangActivity activity;

	ShouCangBackClickListener(ShouCangActivity shouCangActivity) {
		this.activity = shouCangActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
