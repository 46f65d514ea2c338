/*
 * Click handler that marks the paper being viewed as a favorite in the database and confirms with
 * a long toast.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.fc.db.DbHelper;

class NotSelectFavoriteListener implements OnClickListener {
	final NotSelectActivity activity;

	NotSelectFavoriteListener(NotSelectActivity nsActivity) {
		this.activity = nsActivity;
	}

	@Override
	public void onClick(View v) {
		DbHelper db = new DbHelper(activity);
		db.open();
		// Sets shoucang=1 on the oprator rows whose paper_num equals currentNum and whose typeid
		// is 1; the number is bound as a parameter rather than pasted into the SQL.
		db.execSQL(
				"update oprator set shoucang=1 where paper_num =? and typeid=1",
				new String[] { String.valueOf(activity.currentNum) });
		db.close();
		Toast.makeText(activity, "添加收藏成功", Toast.LENGTH_LONG).show();
	}

}
