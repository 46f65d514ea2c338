/*
 * Click handler that marks the question being shown as a favorite in the database and confirms
 * with a long toast.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.fc.db.DbHelper;

class SelectFavoriteListener implements OnClickListener {
	final SelectActivity activity;

	SelectFavoriteListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onClick(View v) {
		DbHelper db = new DbHelper(activity);
		db.open();
		// Sets shoucang=1 on the SelectItem row whose id equals currentId, bound as a parameter;
		// an id with no row changes nothing.
		db.execSQL("update SelectItem set shoucang=1 where id=?",
				new String[] { String.valueOf(activity.currentId) });
		db.close();
		Toast.makeText(activity, "添加收藏成功", Toast.LENGTH_LONG).show();
	}
}
