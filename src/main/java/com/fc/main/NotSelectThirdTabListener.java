/*
 * Click handler for the third tab: it highlights tab C with the selected background, gives A and B
 * the normal one, and asks the activity to show the third tab's content through showThirdTab.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

class NotSelectThirdTabListener implements OnClickListener {
	final NotSelectActivity activity;

	NotSelectThirdTabListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.tabButtonA.setBackgroundDrawable(activity
				.getResources().getDrawable(R.drawable.btn_selector));
		activity.tabButtonB.setBackgroundDrawable(activity
				.getResources().getDrawable(R.drawable.btn_selector));
		activity.tabButtonC.setBackgroundDrawable(activity
				.getResources().getDrawable(R.drawable.c_selector));
		activity.showThirdTab();
	}

}
