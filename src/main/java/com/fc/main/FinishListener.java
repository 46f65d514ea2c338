package com.fc.main;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Title-bar back button of the page and donation screens: closes the screen.
 */
class FinishListener implements OnClickListener {
	final Activity activity;

	FinishListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// No state is saved before the screen closes.
		activity.finish();
	}
}
