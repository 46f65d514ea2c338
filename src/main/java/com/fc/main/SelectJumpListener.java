/*
 * Click handler whose only step is calling showJumpDialog on the question activity it holds.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Title-bar jump button: opens the jump dialog.
 */
class SelectJumpListener implements OnClickListener {
	final SelectActivity activity;

	SelectJumpListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(View v) {
		activity.showJumpDialog();
	}
}
