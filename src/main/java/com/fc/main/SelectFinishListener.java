/*
 * Click handler that ends the question activity by calling its finish method.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

class SelectFinishListener implements OnClickListener {
	final SelectActivity activity;

	SelectFinishListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
