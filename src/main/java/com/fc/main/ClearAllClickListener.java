package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.fc.db.DbHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Clears every favourite mark and replaces the list with one placeholder row.
 */
class ClearAllClickListener implements OnClickListener {
	final ShouCangActivity activity;

	ClearAllClickListener(ShouCangActivity shouCangActivity) {
		this.activity = shouCangActivity;
	}

	@Override
	public void onClick(View v) {
		DbHelper db = new DbHelper(activity);
		db.open();
		// Favourite marks live in two tables: questions in SelectItem, papers in oprator.
		db.execSQL("update SelectItem set shoucang=0");
		db.execSQL("update oprator set shoucang=0");
		// The helper is closed before the list is rebuilt, since nothing below uses it.
		db.close();
		Toast.makeText(activity, "收藏全部清除", Toast.LENGTH_SHORT).show();
		// count 0 makes FavoriteItemClickListener ignore taps on the placeholder.
		activity.favorites.clear();
		// The placeholder has a title only and no type.
		Map map = new HashMap();
		map.put("title", "暂无试题收藏记录");
		activity.favorites.add(map);
		activity.count = 0;
		activity.adapter.notifyDataSetChanged();
	}
}
