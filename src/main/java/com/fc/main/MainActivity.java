package com.fc.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;

import java.util.Arrays;

/**
 * The main menu: eight entries, six to a page; MenuItemClickListener maps page and position to a
 * screen.
 */
public class MainActivity extends Activity {
	/**
	 * Order matters. MenuItemClickListener maps page and position to a screen, and DonationTest
	 * opens entry 6 as the donation screen and entry 7 as the desktop page.
	 */
	static final String[] MENU = { "选择题题库", "操作题题库", "书签收藏", "错题重做", "考试大纲",
			"考试技巧", "打赏", "电脑版" };
	int pageIndex = 0; // 当前菜单页
	GridView menuView;
	Button pageButton;

	/**
	 * Shows the entries of pageIndex and names the other page on the page button.
	 */
	void showPage() {
		// Page 0 shows entries 0 to 5 and page 1 shows entries 6 and 7. min keeps the end within
		// MENU's eight.
		int start = pageIndex * 6;
		menuView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				Arrays.copyOfRange(MENU, start, Math.min(start + 6, MENU.length))));
		pageButton.setText(pageIndex == 0 ? "下一页" : "上一页");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		menuView = (GridView) findViewById(R.id.main_menu);
		pageButton = (Button) findViewById(R.id.main_page);
		menuView.setOnItemClickListener(new MenuItemClickListener(this));
		pageButton.setOnClickListener(new MenuPageListener(this));
		findViewById(R.id.main_exit).setOnClickListener(new ExitClickListener(this));
		findViewById(R.id.main_set).setOnClickListener(new SetClickListener(this));
		// The desktop button goes through the donation check before anything opens.
		findViewById(R.id.main_pc).setOnClickListener(new DonationCheckListener(this));
		showPage();
	}
}
