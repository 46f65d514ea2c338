/*
 * Click handler that ends the wrong-question activity by calling its finish method.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

class ReDoFinishListener implements OnClickListener {
	final ReDoActivity activity;

	ReDoFinishListener(ReDoActivity redoActivity) {
		this.activity = redoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
