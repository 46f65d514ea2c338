/*
 * Click handler for the next-question button. Below id 2000 it clears all four options, increments
 * currentId, loads that question and saves the new id under selectNum in the fc preferences; at
 * 2000 or above it only shows a toast.
 */
package com.fc.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class SelectNextListener implements OnClickListener {

	final SelectActivity activity;

	SelectNextListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.donated) {
			// The donation test uses the id before the increment, so it fires from question 10
			// onward without a donation, even at the last question.
			if (activity.currentId>=10) {
				activity.showDonateDialog();
			}
			
		}
		if (activity.currentId >= 2000) {
			Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_LONG)
					.show();
		} else {
			activity.optionB.setChecked(false);
			activity.optionA.setChecked(false);
			activity.optionC.setChecked(false);
			activity.optionD.setChecked(false);
			activity.currentId++;
			activity.loadQuestion( String.valueOf(activity.currentId));
			
			SharedPreferences sharedPreferences = activity.getSharedPreferences(
					"fc", Context.MODE_PRIVATE);
			Editor editor = sharedPreferences.edit();
			editor.putInt("selectNum", activity.currentId);
			editor.commit();
		}
	}
}
