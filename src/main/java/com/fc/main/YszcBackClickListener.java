/*
 * Finishes YSZCActivity when its title-bar back button is tapped, returning to the screen below
 * it.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes the privacy policy screen.
 */
class YszcBackClickListener implements OnClickListener {
	final YSZCActivity activity;

	YszcBackClickListener(YSZCActivity yszcActivity) {
		this.activity = yszcActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
