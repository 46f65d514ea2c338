/*
 * Multiple-choice practice screen backed by the SelectItem table. onCreate inflates the layout;
 * initViews then reads the donation flag and last position from the "fc" preferences and picks the
 * starting id from the intent's "item" extra. After that, bindListeners attaches one listener
 * object per view, each given this activity, and loads that question. Package-visible fields such
 * as currentId, answer, donated and savedNum are the state those classes can reach.
 */
package com.fc.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fc.db.DbHelper;
import com.fc.util.AppConstants;
import com.fc.util.ConfirmDialog;

public class SelectActivity extends Activity {
	private ImageView backButton;
	private TextView titleView;
	private TextView favoriteView;
	private ScrollView scrollView;
	private TextView contentView;
	private TextView nextView;
	private TextView lastView;
	private TextView questionView;
	private TextView explainView;
	private TextView jumpView;
	CheckBox optionA, optionB, optionC, optionD;
	LinearLayout resultLayout;
	TextView resultView;
	String answer;
	private String explanation;
	
	
	/**
	 * Starts at 1 unless initViews takes an id from AppConstants for redo or favorite mode.
	 */
	int currentId = 1; // 当前题序号
	boolean donated = false; // 是否已打赏
	/**
	 * initViews replaces this with the stored "selectNum", which defaults to 0.
	 */
	int savedNum = 1; // 上次做到的题号
	
	/**
	 * Built during field initialization, before onCreate runs; every setHtmlText call uses it to
	 * load inline images.
	 */
	Html.ImageGetter imageGetter = new SelectImageGetter(this);

	/**
	 * Turns stored question text into styled text. stripNbsp makes null safe, then the "@##" and
	 * "$$@" markers become the start and end of an img tag, so "@##a.png$$@" becomes "<img
	 * src=a.png>", which the image getter then loads.
	 */
	private void setHtmlText(String text, TextView targetView) {
		text = stripNbsp(text);
		text = text.replace("@##", "<img src=");
		text = text.replace("$$@", ">");
		CharSequence sequence = Html.fromHtml(text, imageGetter, null);
		targetView.setText(sequence);
	}

	/**
	 * Counterpart of markWrong that resets flag to 0; like it, it opens and closes its own
	 * DbHelper on each call.
	 */
	final void clearFlag(String questionId) {
		DbHelper dbHelper = new DbHelper(this);
		dbHelper.open();
		String updateSql = "update SelectItem set flag=0 where id=?";
		dbHelper.execSQL(updateSql, new String[] { questionId });
		dbHelper.close();
	}
	
	/**
	 * Sets flag to -1 for the given id, which puts the question on the redo list.
	 */
	final void markWrong(String questionId) {
		DbHelper dbHelper = new DbHelper(this);
		dbHelper.open();
		String updateSql = "update SelectItem set flag=-1 where id=?";
		dbHelper.execSQL(updateSql, new String[] { questionId });
		dbHelper.close();
	}

	/**
	 * Must follow setContentView, because it looks up views, and precede bindListeners, which
	 * needs those views and currentId.
	 */
	private void initViews() {
		SharedPreferences sp = getSharedPreferences("fc", MODE_PRIVATE);
		String flag = sp.getString("donation", "");
		savedNum = sp.getInt("selectNum", 0);

		if (flag != null && flag.equals("open")) {
			donated = true;
		}
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		jumpView = (TextView) findViewById(R.id.app_title_chouti);
		jumpView.setVisibility(View.VISIBLE);

		questionView = (TextView) findViewById(R.id.queTextView);
		contentView = (TextView) findViewById(R.id.webkitnewsel);
		scrollView = (ScrollView) findViewById(R.id.scrollView0001);
		optionA = (CheckBox) findViewById(R.id.buttonA);
		optionB = (CheckBox) findViewById(R.id.buttonB);
		optionC = (CheckBox) findViewById(R.id.buttonC);
		optionD = (CheckBox) findViewById(R.id.buttonD);
		resultLayout = (LinearLayout) findViewById(R.id.linearLayoutResult);
		resultView = (TextView) findViewById(R.id.textViewResult);
		explainView = (TextView) findViewById(R.id.textViewExmplain);
		nextView = (TextView) findViewById(R.id.my_next);
		lastView = (TextView) findViewById(R.id.my_last);
		favoriteView = (TextView) findViewById(R.id.my_shoucang);

		// 获取重做状态
		String stateFlag = getIntent().getStringExtra("item");
		// Redo mode pins a single question: previous, next and jump are hidden, so the user stays
		// on AppConstants.redoSelectId.
		if (stateFlag != null && stateFlag.equals("ReDo")) {
			currentId = AppConstants.redoSelectId;
			lastView.setVisibility(View.INVISIBLE);
			nextView.setVisibility(View.INVISIBLE);
			jumpView.setVisibility(View.INVISIBLE);
		} else if (stateFlag != null && stateFlag.equals("ShouCanag")) {
			currentId = AppConstants.favoriteSelectId;
		}
		//获取历史练习情况
		if (savedNum > 1 && stateFlag == null) {
			// Only a plain launch with no "item" extra offers to resume, and only past question 1;
			// a selectNum of 37 prompts, while 1 or a missing key does not.
			showResumeDialog();
		}
	}

	/**
	 * Fills the stem, options and explanation for one id. If no row matches, nothing changes.
	 */
	final void loadQuestion(String questionId) {
		DbHelper dbHelper = new DbHelper(this);
		dbHelper.open();
		Cursor cursor = dbHelper.rawQuery(
				"select problem,sel_a,sel_b,sel_c,sel_d,answer,explain from SelectItem where id=?",
				new String[] { questionId });
		int count = cursor.getCount();
		if (count > 0) {
			cursor.moveToFirst();
			String stem = cursor.getString(cursor.getColumnIndex("problem"));
			setHtmlText(stem, questionView);

			// 选项
			String optA = cursor.getString(cursor.getColumnIndex("sel_a"));
			String optB = cursor.getString(cursor.getColumnIndex("sel_b"));
			String optC = cursor.getString(cursor.getColumnIndex("sel_c"));
			String optD = cursor.getString(cursor.getColumnIndex("sel_d"));

			String optionsHtml = "A:" + optA + "<br>B:" + optB
					+ "<br>C:" + optC + "<br>D:" + optD;
			setHtmlText(optionsHtml, contentView);

			// 解析
			answer = cursor.getString(cursor.getColumnIndex("answer"));
			explanation = cursor
					.getString(cursor.getColumnIndex("explain"));
			// The wrong-answer text and the explanation are filled in now but stay hidden, because
			// resultLayout is set GONE below.
			resultView.setText("错误，正确答案为："+answer);
			setHtmlText(explanation,explainView);
			// 当前题号
			titleView.setText("第 " + questionId + "题(共2000题)");
			
			resultLayout.setVisibility(View.GONE);
		}
		cursor.close();
		dbHelper.close();
	}

	/**
	 * Loads currentId last, so it must run after initViews has set that id.
	 */
	private void bindListeners() {
		favoriteView.setOnClickListener(new SelectFavoriteListener(this));
		lastView.setOnClickListener(new SelectPrevListener(this));
		nextView.setOnClickListener(new SelectNextListener(this));
		jumpView.setOnClickListener(new SelectJumpListener(this));
		backButton.setOnClickListener(new SelectFinishListener(this));
		optionA.setOnClickListener(new SelectOptionAListener(this));
		optionB.setOnClickListener(new SelectOptionBListener(this));
		optionC.setOnClickListener(new SelectOptionCListener(this));
		optionD.setOnClickListener(new SelectOptionDListener(this));
		loadQuestion(String.valueOf(currentId));
	}

	/**
	 * Gives an integer zoom from how many whole times the image width fits the screen width,
	 * capped at 5, with 2 or less becoming 1. On a 1080-pixel screen, a 200-wide image gets 5, a
	 * 300-wide image gets 3, and a 400-wide image gets 1.
	 */
	public int computeScale(int intrinsicWidth, int intrinsicHeight) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int maxScale = metrics.widthPixels / intrinsicWidth;
		int scale = maxScale <= 5 ? maxScale : 5;
		return scale <= 2 ? 1 : scale;
	}

	/**
	 * A null input gives "", so setHtmlText never sees null. Only " &nbsp;" with a leading space
	 * is replaced.
	 */
	public String stripNbsp(String input) {
		if (input == null)
			return "";
		input = input.replaceAll(" &nbsp;", " ");
		return input;
	}

	/**
	 * Non-cancelable, so only its buttons close it; the inflated dialog view is handed to
	 * SelectGotoListener along with this activity.
	 */
	protected void showJumpDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.dialog,
				(ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(dialogView);
		builder.setPositiveButton("确认", new SelectGotoListener(this,
				dialogView));
		builder.setNegativeButton("取消", new SelectCancelListener(this));
		builder.setCancelable(false);
		builder.show();
	}
	
	/**
	 * Also non-cancelable, so back presses and outside taps leave it open until one of its two
	 * buttons is used.
	 */
	protected void showDonateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情打赏提醒");
		builder.setMessage("打赏成功后，提醒君会快乐的消失……\n同时你还可以联系客服，获取电脑题库软件");
		builder.setPositiveButton("我要打赏", new SelectDonateListener(this));
		builder.setNegativeButton("残忍拒绝", new SelectDeclineDonateListener(this));
		builder.setCancelable(false);
		builder.show();
	}
	
	/**
	 * Puts savedNum into the message and hands the yes and no choices to SelectResumeListener and
	 * SelectDismissListener.
	 */
	public void showResumeDialog() {
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setTitle("提醒");
		dialog.setMessage("您上次已经做到第" + savedNum + "题，你是否接着上次位置开始做题");
		dialog.setPositiveButton("是", new SelectResumeListener(this));
		dialog.setNegativeButton("否", new SelectDismissListener(this));
		dialog.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select);

		initViews();

		bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
