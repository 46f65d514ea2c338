/*
 * Favorites list screen. loadFavorites queries SelectItem and the oprator table for rows with
 * shoucang=1, turns each row into a title/info map, and records each row's id in
 * AppConstants.favoriteIds in list order. onCreate wires the views and listeners, then gives that
 * list to a SimpleAdapter that fills ItemTitle and ItemText in each itemlist1 row. Choice
 * questions come first and operation papers after them, so favoriteIds[i] matches list position i.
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
import java.util.List;
import java.util.Map;

public class ShouCangActivity extends Activity {
	private ImageView backButton;
	private TextView titleView;
	private ListView  listView;
	private TextView clearView;
	SimpleAdapter  adapter;
	/**
	 * Stays 0 when only the placeholder row is shown, which tells that case apart from one real
	 * favorite.
	 */
	int count = 0; // 总数
	/**
	 * The same list object is passed to the adapter, so its maps back the rows on screen.
	 */
	ArrayList favorites = null;
	
	private void initViews(){
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("书签收藏");
		clearView = (TextView) findViewById(R.id.app_title_chouti);
		clearView.setVisibility(View.VISIBLE);
		clearView.setText("全部清除");
	}
	
	private void bindListeners(){
		backButton.setOnClickListener(new ShouCangBackClickListener(this));
		clearView.setOnClickListener(new ClearAllClickListener(this));
		listView.setOnItemClickListener(new FavoriteItemClickListener(this));
		
	}
	
	private List loadFavorites(){
		favorites = new ArrayList();
		DbHelper dbHelper = new DbHelper(this);
		dbHelper.open();
		String selectSql = "select id,problem,sel_a,sel_b,sel_c,sel_d,answer,explain from SelectItem where shoucang=1";
		// Only operation favorites with typeid=1 are listed.
		String notSelectSql = "select paper_num,typeid,title,shoucang from oprator where shoucang=1 and typeid=1";
		Cursor cSel =  dbHelper.rawQuery(selectSql, null);
		Cursor cNotSelect = dbHelper.rawQuery(notSelectSql, null);
		int selectCount = cSel.getCount();
		int notSelectCount = cNotSelect.getCount();
		count = selectCount + notSelectCount;
		// With no favorites, a single map holding only a title is added as a placeholder row, and
		// favoriteIds is left untouched.
		if (count <= 0 ) {
			Map map = new HashMap();
			map.put("title","暂无试题收藏记录");
			favorites.add(map);
		}else {
			if (selectCount > 0){
				cSel.moveToFirst();
			  for(int i=0; i<selectCount ;i++){
				String id = cSel.getString(cSel.getColumnIndex("id"));
				// Choice rows fill indexes 0 to selectCount-1 and operation rows continue at
				// selectCount+j; with 3 choice favorites, the first operation paper goes to index
				// 3.
				AppConstants.favoriteIds[i] = Integer.parseInt(id);
				String problem = cSel.getString(cSel.getColumnIndex("problem"));
				Map map = new HashMap();
				map.put("type","select");
				map.put("title","选择题，第" + id + "题");
				map.put("info", problem);
				favorites.add(map);
				cSel.moveToNext();
			  }
			}
			
			if (notSelectCount > 0){
				cNotSelect.moveToFirst();
			  for(int j=0;j<notSelectCount; j++){
				String paperNum = cNotSelect.getString(cNotSelect.getColumnIndex("paper_num"));
				AppConstants.favoriteIds[selectCount+j] = Integer.parseInt(paperNum);
				String title = cNotSelect.getString(cNotSelect.getColumnIndex("title"));
				Map map = new HashMap();
				map.put("type","oprator");
				map.put("title","操作题，第" + paperNum + "套");
				map.put("info", title);
				favorites.add(map);
				cNotSelect.moveToNext();
			  }
			}
		}
		
		cSel.close();
		cNotSelect.close();
		dbHelper.close();
		return favorites;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redo);
		
		// Set here before bindListeners, which attaches the item listener to it, because initViews
		// does not look it up.
		listView = (ListView) findViewById(R.id.ListView01);
		
		initViews();
		
		bindListeners();
		
		adapter = new SimpleAdapter(this, loadFavorites(), 
				R.layout.itemlist1, new String[]{"title","info"},new int[]{R.id.ItemTitle,R.id.ItemText});
		    
		    listView.setAdapter(adapter);
		

	}

}
