/*
 * Click handler for the previous-question button: above id 1 it unchecks all options, decrements
 * currentId and loads that question; at id 1 nothing moves. Unlike next, it saves no position.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

class SelectPrevListener implements OnClickListener {
	final SelectActivity activity;

	SelectPrevListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.donated) {
			if (activity.currentId>=10) {
				activity.showDonateDialog();
			} 
			
		}
		if (activity.currentId > 1) {
			activity.optionB.setChecked(false);
			activity.optionA.setChecked(false);
			activity.optionC.setChecked(false);
			activity.optionD.setChecked(false);
			activity.currentId--;
			activity.loadQuestion(String.valueOf(activity.currentId));

		}
	}
}
