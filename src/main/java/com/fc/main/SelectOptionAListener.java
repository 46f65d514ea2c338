/*
 * Click handler for option A: it shows the result area, unchecks the other three options and
 * compares A with the activity's answer, then shows the verdict and updates the question's record.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

class SelectOptionAListener implements OnClickListener {
	final SelectActivity activity;

	SelectOptionAListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(View v) {
		// The result area becomes visible on every click, before the verdict text is set.
		activity.resultLayout.setVisibility(View.VISIBLE);
		activity.optionB.setChecked(false);
		activity.optionC.setChecked(false);
		activity.optionD.setChecked(false);
		// Correct clears the question's flag; wrong calls markWrong on the same id.
		if (activity.answer.equals("A")) {
			activity.resultView.setText("正确");
			activity.clearFlag(String.valueOf(activity.currentId));
		} else {
			activity.resultView.setText("错误，正确答案为：" + activity.answer);
			activity.markWrong(String.valueOf(activity.currentId));
		}
	}
}
