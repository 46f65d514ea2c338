package com.fc.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.fc.util.AppConstants;

import java.util.Map;

/**
 * Opens the tapped favourite: a question in SelectActivity, a paper in NotSelectActivity.
 */
class FavoriteItemClickListener implements OnItemClickListener {
	final ShouCangActivity activity;

	FavoriteItemClickListener(ShouCangActivity shouCangActivity) {
		this.activity = shouCangActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The placeholder row shown when there are no favourites opens nothing.
		if (activity.count <= 0) {
			return;
		}
		// position indexes favoriteIds, which lists favourite questions first and then papers, in
		// the same order as favorites.
		AppConstants.favoriteSelectId = AppConstants.favoriteIds[position];
		Map row = (Map) activity.favorites.get(position);
		Intent i = new Intent(activity, "select".equals(row.get("type")) ? SelectActivity.class
				: NotSelectActivity.class);
		// The target screens compare against this exact spelling. NotSelectActivity then opens
		// favoriteSelectId.
		i.putExtra("item", "ShouCanag");
		activity.startActivity(i);
	}
}
