/*
 * Opens NotSelectActivity's jump-to-paper dialog when the title-bar jump view is tapped.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Title-bar jump button: opens the jump dialog.
 */
class NotSelectJumpListener implements OnClickListener {
	final NotSelectActivity activity;

	NotSelectJumpListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.showJumpDialog();
	}
}
