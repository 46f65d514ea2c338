/*
 * Click handler that clears the wrong-question list: it resets flag to 0 on every SelectItem row,
 * swaps the list data for one placeholder entry, zeroes wrongCount and notifies the adapter.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.fc.db.DbHelper;

import java.util.HashMap;
import java.util.Map;

class ReDoClearListener implements OnClickListener {
	final ReDoActivity activity;

	ReDoClearListener(ReDoActivity redoActivity) {
		this.activity = redoActivity;
	}

	@Override
	public void onClick(View v) {
		DbHelper db = new DbHelper(activity);
		db.open();
		db.execSQL("update SelectItem set flag=0");
		Toast.makeText(activity, "错误试题全部清除", Toast.LENGTH_SHORT).show();
		activity.dataList.clear();
		Map<String, String> map = new HashMap<String, String>();
		map.put("title", "暂无错题记录......!");
		activity.dataList.add(map);
		// With wrongCount at 0, a click on the placeholder row shows a toast instead of opening a
		// question.
		activity.wrongCount = 0;
		activity.adapter.notifyDataSetChanged();
		db.close();
	}

}
