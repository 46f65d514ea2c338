/*
 * Click handler for the next-paper button. It advances currentNum, may open the donation prompt,
 * saves the capped position in the fc preferences under notselectNum, clamps currentNum to maxNum
 * with a toast at the end, then refreshes the title, selects the first tab and redraws via
 * showCurrent.
 */
package com.fc.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.io.IOException;

class NotSelectNextListener implements OnClickListener {
	final NotSelectActivity activity;

	NotSelectNextListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.currentNum++;
		if (!activity.donated) {
			// The test uses the already incremented number, so stepping from paper 4 to 5 is the
			// first move that opens the prompt when not donated.
			if (activity.currentNum >= 5) {
				activity.showDonateDialog();
			}
		}
		SharedPreferences sharedPreferences = activity.getSharedPreferences(
				"fc", Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		// Saved before the clamp below, so it is capped at maxNum here as well.
		editor.putInt("notselectNum", Math.min(activity.currentNum, activity.maxNum));
		editor.commit();
		// Example: with maxNum 20 while on paper 20, the increment gives 21, which is reset to 20,
		// and the same paper is redrawn.
		if (activity.currentNum > activity.maxNum) {
			activity.currentNum = activity.maxNum;
			Toast.makeText(activity, "当前为最后一套试题,不能再往后翻！",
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
