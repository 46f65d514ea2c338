/*
 * Click handler that ends the paper-browsing activity by calling its finish method.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

class NotSelectFinishListener implements OnClickListener {
	final NotSelectActivity activity;

	NotSelectFinishListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
