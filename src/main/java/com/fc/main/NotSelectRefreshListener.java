/*
 * Click handler that calls the paper activity's refreshView method and does nothing else.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

class NotSelectRefreshListener implements OnClickListener {
	final NotSelectActivity activity;

	NotSelectRefreshListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.refreshView();
	}
}
