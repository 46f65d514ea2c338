package com.fc.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.fc.util.AppConstants;

/**
 * Opens SelectActivity in "ReDo" mode for the tapped row while wrong answers remain.
 */
class ReDoItemClickListener implements OnItemClickListener {
	final ReDoActivity activity;

	ReDoItemClickListener(ReDoActivity redoActivity) {
		this.activity = redoActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Set before the count check, so the chosen item changes even when the toast is shown;
		// position must be within AppConstants.redoIds.
		AppConstants.redoSelectId = AppConstants.redoIds[position];
		if (activity.wrongCount > 0) {
			Intent i = new Intent(activity, SelectActivity.class);
			i.putExtra("item", "ReDo");
			activity.startActivity(i);
		} else {
			Toast.makeText(activity, "你暂时还没有错误试题", Toast.LENGTH_SHORT).show();
		}
	}

}
