/*
 * Shows one operation paper at a time, with currentNum as the state that the title, part queries
 * and listeners all work from. initViews reads the donation flag, the saved paper and the largest
 * paper_num, and bindListeners wires the title bar, tabs and navigation. showCurrent,
 * showSecondTab and showThirdTab load parts 1 to 3 through showPart. refreshView sets the title
 * and taps the first tab. onCreate starts at a favourite's paper when opened from that list, and
 * otherwise may offer to resume the saved one.
 */
package com.fc.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fc.db.DbHelper;
import com.fc.util.AppConstants;
import com.fc.util.ConfirmDialog;

import java.io.IOException;

/**
 * Operation papers: paper_num in table oprator, its three parts the rows with typeid 1, 2 and 3,
 * one part to a tab.
 */
public class NotSelectActivity extends Activity {
	private ImageView backButton;
	TextView titleView;
	private TextView jumpView;
	private TextView contentView;
	private TextView lastView;
	private TextView nextView;
	private TextView favoriteView;
	private TextView refreshButton;
	Button tabButtonA, tabButtonB, tabButtonC;
	EditText inputView;
	Context context = this;

	/**
	 * A favourite opened from the list replaces this in onCreate before the first refresh.
	 */
	int currentNum = 1; // 当前试卷号
	boolean donated = false; // 是否已打赏
	/**
	 * Set in initViews from max(paper_num) of table oprator.
	 */
	int maxNum = 1; // 题库中最后一套试卷
	int totalCount = 109; // 试卷总套数
	/**
	 * Comes from preference notselectNum, which is 0 when never stored. Only values above 1 bring
	 * up the resume prompt.
	 */
	int savedNum = 1; // 上次做到的试卷

	Html.ImageGetter imageGetter = new NotSelectImageGetter(this);

	private void initViews() {
		// Preferences file "fc" is the one PayClickListener writes "donation" = "open" into after
		// a paid donation.
		SharedPreferences sp = getSharedPreferences("fc", MODE_PRIVATE);
		// Any other value, or none at all, leaves donated false.
		donated = "open".equals(sp.getString("donation", ""));
		savedNum = sp.getInt("notselectNum", 0);

		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		jumpView = (TextView) findViewById(R.id.app_title_chouti);
		jumpView.setVisibility(View.VISIBLE);
		tabButtonA = (Button) findViewById(R.id.tab_a);
		tabButtonB = (Button) findViewById(R.id.tab_b);
		tabButtonC = (Button) findViewById(R.id.tab_c);
		contentView = (TextView) findViewById(R.id.notselect_content);
		lastView = (TextView) findViewById(R.id.notselect_last);
		nextView = (TextView) findViewById(R.id.notselect_next);
		favoriteView = (TextView) findViewById(R.id.notselect_shoucang);
		refreshButton = (TextView) findViewById(R.id.notselect_refresh);

		DbHelper dbHelper = new DbHelper(this);
		dbHelper.open();
		// An aggregate query with no grouping always yields exactly one row, so moveToFirst needs
		// no check.
		Cursor cursor = dbHelper.rawQuery("select max(paper_num) from oprator", null);
		cursor.moveToFirst();
		maxNum = cursor.getInt(0);
		cursor.close();
		dbHelper.close();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new NotSelectFinishListener(this));
		jumpView.setOnClickListener(new NotSelectJumpListener(this));
		tabButtonA.setOnClickListener(new NotSelectFirstTabListener(this));
		tabButtonB.setOnClickListener(new NotSelectSecondTabListener(this));
		tabButtonC.setOnClickListener(new NotSelectThirdTabListener(this));
		lastView.setOnClickListener(new NotSelectPrevListener(this));
		nextView.setOnClickListener(new NotSelectNextListener(this));
		favoriteView.setOnClickListener(new NotSelectFavoriteListener(this));
		refreshButton.setOnClickListener(new NotSelectRefreshListener(this));
	}

	/**
	 * Shows one part of the current paper; its "@##name$$@" markup becomes an image from assets.
	 */
	private void showPart(int typeid) {
		DbHelper dbHelper = new DbHelper(this);
		dbHelper.open();
		Cursor cursor = dbHelper.rawQuery(
				"select content from oprator where paper_num=? and typeid=?",
				new String[] { String.valueOf(currentNum), String.valueOf(typeid) });
		// A paper or part with no row shows as empty text rather than failing.
		String text = cursor.moveToFirst() ? cursor.getString(0) : "";
		cursor.close();
		dbHelper.close();
		// For example "@##fig1.png$$@" becomes <img src=fig1.png>, and Html.fromHtml passes
		// "fig1.png" to imageGetter as the source.
		text = text.replace("@##", "<img src=").replace("$$@", ">");
		contentView.setText(Html.fromHtml(text, imageGetter, null));
	}

	void showCurrent() throws IOException {
		showPart(1);
	}

	void showSecondTab() {
		showPart(2);
	}

	void showThirdTab() {
		showPart(3);
	}

	/**
	 * Redraws the current paper: title, first tab selected, part 1.
	 */
	void refreshView() {
		// The 109 here is fixed text; it is not read from maxNum or totalCount.
		titleView.setText("第" + currentNum + "套(共109套)");
		// performClick runs the first tab's listener as a real tap would, so it acts on the new
		// currentNum.
		tabButtonA.performClick();
	}

	/**
	 * As SelectActivity.computeScale: the screen width over the image width, capped at 5, and 1
	 * for 2 or less.
	 */
	public int computeScale(int intrinsicWidth, int intrinsicHeight) {
		// This uses integer division. On a 1080-pixel-wide screen a 200-pixel image gives 5, a
		// 300-pixel one gives 3, and a 400-pixel one gives 2, which becomes 1.
		int scale = Math.min(getResources().getDisplayMetrics().widthPixels / intrinsicWidth, 5);
		return scale <= 2 ? 1 : scale;
	}

	/**
	 * The inflated view is handed to NotSelectGotoListener along with the confirm button. Because
	 * of setCancelable(false), back cannot dismiss the dialog; only confirm or cancel closes it.
	 */
	protected void showJumpDialog() {
		View dialogView = getLayoutInflater().inflate(R.layout.dialog,
				(ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
		builder.setTitle("跳转试卷");
		builder.setView(dialogView);
		builder.setPositiveButton("确认", new NotSelectGotoListener(this, dialogView));
		builder.setNegativeButton("取消", new NotSelectCancelListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * Also not cancelable, so the user must choose to donate or decline.
	 */
	protected void showDonateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情打赏提醒");
		builder.setMessage("打赏成功后，提醒君会快乐的消失……\n同时你还可以联系客服，获取电脑题库软件");
		builder.setPositiveButton("我要打赏", new NotSelectDonateListener(this));
		builder.setNegativeButton("残忍拒绝", new NotSelectDeclineDonateListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notselect);

		initViews();
		bindListeners();

		// FavoriteItemClickListener sends "ShouCanag" and leaves the paper number in
		// AppConstants.favoriteSelectId.
		String stateFlag = getIntent().getStringExtra("item");
		if ("ShouCanag".equals(stateFlag)) {
			currentNum = AppConstants.favoriteSelectId;
		}
		refreshView();
		// Only a plain open with no item extra offers to resume, and only past paper 1. A savedNum
		// of 0 or 1 shows no prompt.
		if (savedNum > 1 && stateFlag == null) {
			ConfirmDialog dialog = new ConfirmDialog(this);
			dialog.setTitle("提醒");
			dialog.setMessage("您上次已经做到第" + savedNum + "套，你是否接着上次位置开始做题");
			dialog.setPositiveButton("是", new NotSelectResumeListener(this));
			dialog.setNegativeButton("否", new NotSelectDismissListener(this));
			dialog.create().show();
		}
	}
}
