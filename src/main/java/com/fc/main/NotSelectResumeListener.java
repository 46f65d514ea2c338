/*
 * Handles the resume button of a dialog on the paper screen: it sets currentNum to the activity's
 * savedNum, updates the title, selects the first tab and redraws the paper via showCurrent.
 */
package com.fc.main;

import android.content.DialogInterface;

import java.io.IOException;

class NotSelectResumeListener implements
		android.content.DialogInterface.OnClickListener {
	final NotSelectActivity activity;

	NotSelectResumeListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.currentNum = activity.savedNum;
		activity.titleView.setText("第" + activity.currentNum + "套(共109套)");
		try {
			activity.tabButtonA.setBackgroundDrawable(activity
					.getResources().getDrawable(R.drawable.c_selector));
			activity.tabButtonB.setBackgroundDrawable(activity
					.getResources().getDrawable(R.drawable.btn_selector));
			activity.tabButtonC.setBackgroundDrawable(activity
					.getResources().getDrawable(R.drawable.btn_selector));

			activity.showCurrent();
			// The dismiss call sits inside the try, so when showCurrent throws IOException this
			// code leaves the dialog open.
			dialog.dismiss();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
