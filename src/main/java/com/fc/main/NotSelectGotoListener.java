/*
 * Handles the confirm button of the go-to dialog on the paper screen. It reads the number typed
 * into the etnumber field of the dialog view, may open the donation prompt, and, when the number
 * is in range, makes it the current paper, updates the title and tab backgrounds, and redraws
 * through showCurrent. Any exception, including a non-numeric entry, is caught and ignored, so bad
 * input does nothing.
 */
package com.fc.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class NotSelectGotoListener implements android.content.DialogInterface.OnClickListener {
	final NotSelectActivity activity;
	private final View view;

	NotSelectGotoListener(NotSelectActivity nsActivity, View view) {
		this.activity = nsActivity;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The EditText is looked up in the view passed at construction and stored on the activity
		// as inputView.
		activity.inputView = (EditText) view.findViewById(R.id.etnumber);
		String num = activity.inputView.getText().toString().trim();
		try {

			int number = Integer.parseInt(num);
			// Without a donation, any entry of 10 or more opens the prompt, but the jump below
			// still goes ahead.
			if (!activity.donated) {
				if (number >= 10) {
					activity.showDonateDialog();
				}
			}
			// Numbers above totalCount are ignored; numbers above maxNum but within totalCount are
			// clamped. Example: with maxNum 20 and totalCount 109, entering 50 shows paper 20.
			if (number <= activity.totalCount) {
				if (number > activity.maxNum) {
					// clamp to the last paper; the branch below then runs with this value
					number = activity.maxNum;
					activity.currentNum = number;
					activity.titleView.setText("第" + activity.currentNum + "套(共109套)");
					Toast.makeText(activity.context, "提示：第" + number + "套试题！",
							Toast.LENGTH_SHORT).show();
					activity.tabButtonA.setBackgroundDrawable(activity
							.getResources().getDrawable(R.drawable.c_selector));
					activity.tabButtonB.setBackgroundDrawable(activity
							.getResources().getDrawable(R.drawable.btn_selector));
					activity.tabButtonC.setBackgroundDrawable(activity
							.getResources().getDrawable(R.drawable.btn_selector));
					activity.showCurrent();
				}
				// Zero and negative numbers fail this test and leave the current paper unchanged.
				if (number >= 1 && number <= activity.maxNum) {
					activity.currentNum = number;
					activity.titleView.setText("第" + activity.currentNum + "套(共109套)");
					Toast.makeText(activity.context, "提示：您选择的是第" + number
							+ "套试题！", Toast.LENGTH_SHORT).show();
					activity.tabButtonA.setBackgroundDrawable(activity
							.getResources().getDrawable(R.drawable.c_selector));
					activity.tabButtonB.setBackgroundDrawable(activity
							.getResources().getDrawable(R.drawable.btn_selector));
					activity.tabButtonC.setBackgroundDrawable(activity
							.getResources().getDrawable(R.drawable.btn_selector));
					activity.showCurrent();
				}
			}

		} catch (Exception ec) {

		}
	}
}
