/*
 * Shows one titled HTML page from assets in the privacy-page layout, with a back button that
 * closes it. The no-argument constructor picks the syllabus. Subclasses such as JiQiaoActivity
 * pass another title and page to the second constructor.
 */
package com.fc.main;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * The exam syllabus: one bundled page, shown as YSZCActivity shows the privacy policy.
 */
public class DaGangActivity extends Activity {
	private final String title;
	private final String page;

	/**
	 * Android creates activities through a public no-argument constructor, so this one supplies
	 * the defaults.
	 */
	public DaGangActivity() {
		this("考试大纲", "dagang.html");
	}

	DaGangActivity(String title, String page) {
		this.title = title;
		this.page = page;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yszc);
		((TextView) findViewById(R.id.app_title_textview)).setText(title);
		findViewById(R.id.app_title_back_but).setOnClickListener(new FinishListener(this));
		((WebView) findViewById(R.id.activity_finance_web)).loadUrl("file:///android_asset/" + page);
	}
}
