/*
 * Builds the wrong-answer list once, in onCreate. loadWrongAnswers fills dataList and
 * AppConstants.redoIds from the database, and a SimpleAdapter then maps each row's title and info
 * into itemlist1. ReDoClearListener and ReDoItemClickListener share dataList, wrongCount and
 * adapter through package fields.
 */
package com.fc.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.fc.db.DbHelper;
import com.fc.util.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the questions answered wrong (flag -1); AppConstants.redoIds holds their ids in list order.
 */
public class ReDoActivity extends Activity {
	ArrayList<Map<String, String>> dataList = new ArrayList<Map<String, String>>();
	/**
	 * The row count of the query; 0 means dataList holds only the placeholder row.
	 */
	int wrongCount = 0; // 错题数
	SimpleAdapter adapter;

	private void loadWrongAnswers() {
		DbHelper dbHelper = new DbHelper(this);
		dbHelper.open();
		Cursor cursor = dbHelper.rawQuery("select id,problem from SelectItem where flag=-1", null);
		wrongCount = cursor.getCount();
		for (int i = 0; cursor.moveToNext(); i++) {
			// Row i of the list and redoIds[i] refer to the same question, so a tapped position
			// maps straight to its id.
			AppConstants.redoIds[i] = cursor.getInt(0);
			Map<String, String> map = new HashMap<String, String>();
			// For question 2 the title reads "选择题，第2题", as ListsTest checks. info holds the
			// question text.
			map.put("title", "选择题，第" + cursor.getInt(0) + "题");
			map.put("info", cursor.getString(1));
			dataList.add(map);
		}
		cursor.close();
		dbHelper.close();
		// The placeholder has no info key, so SimpleAdapter leaves its second line blank.
		if (wrongCount == 0) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("title", "暂无错题记录......!");
			dataList.add(map);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redo);

		((TextView) findViewById(R.id.app_title_textview)).setText("错题重做");
		TextView clearView = (TextView) findViewById(R.id.app_title_chouti);
		clearView.setVisibility(View.VISIBLE);
		clearView.setText("全部清除");
		clearView.setOnClickListener(new ReDoClearListener(this));
		findViewById(R.id.app_title_back_but).setOnClickListener(new ReDoFinishListener(this));

		loadWrongAnswers();
		adapter = new SimpleAdapter(this, dataList, R.layout.itemlist1,
				new String[] { "title", "info" }, new int[] { R.id.ItemTitle, R.id.ItemText });
		ListView listView = (ListView) findViewById(R.id.ListView01);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ReDoItemClickListener(this));
	}
}
