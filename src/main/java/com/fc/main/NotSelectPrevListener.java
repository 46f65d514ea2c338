/*
 * Click handler for the previous-paper button: it decrements currentNum, keeps it at least 1,
 * updates the title, selects the first tab and redraws via showCurrent. Unlike the next button it
 * saves nothing to preferences.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.io.IOException;

class NotSelectPrevListener implements OnClickListener {
	final NotSelectActivity activity;

	NotSelectPrevListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.currentNum--;
		// The toast also appears when stepping from 2 to 1, since the test is <= 1.
		if (activity.currentNum <= 1) {
			activity.currentNum = 1;
			Toast.makeText(activity, "当前为第一套试卷,不能再往前翻！",
					Toast.LENGTH_SHORT).show();
		}
		activity.titleView.setText("第" + activity.currentNum + "套(共109套)");
		try {
			activity.tabButtonA.setBackgroundDrawable(activity
					.getResources().getDrawable(R.drawable.c_selector));
			activity.tabButtonB.setBackgroundDrawable(activity
					.getResources().getDrawable(R.drawable.btn_selector));
			activity.tabButtonC.setBackgroundDrawable(activity
					.getResources().getDrawable(R.drawable.btn_selector));

			activity.showCurrent();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
