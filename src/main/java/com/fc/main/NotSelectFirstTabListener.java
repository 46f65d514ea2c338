/*
 * Click handler for the first tab: it gives tab A the selected background, resets B and C to the
 * normal one, and redraws the current paper through showCurrent.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

import java.io.IOException;

class NotSelectFirstTabListener implements OnClickListener {
	final NotSelectActivity activity;

	NotSelectFirstTabListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.tabButtonA.setBackgroundDrawable(activity
				.getResources().getDrawable(R.drawable.c_selector));
		activity.tabButtonB.setBackgroundDrawable(activity
				.getResources().getDrawable(R.drawable.btn_selector));
		activity.tabButtonC.setBackgroundDrawable(activity
				.getResources().getDrawable(R.drawable.btn_selector));
		// showCurrent declares IOException; a failure is only printed, so the tab backgrounds
		// change even if the content does not.
		try {
			activity.showCurrent();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
