/*
 * Shows the bundled pc.html in the privacy-page layout behind a progress dialog until
 * PCWebViewClient reports the page finished. The back button goes through PCHomeListener, which
 * DonationTest shows returning to MainActivity.
 */
package com.fc.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * The desktop version's page for donors; MainActivity's listeners open it only when "donation"
 * is "open".
 */
public class PCActivity extends Activity {
	/**
	 * This must be assigned before loadUrl starts the page, since the page-finished callback reads
	 * it.
	 */
	Dialog loadingDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yszc);
		((TextView) findViewById(R.id.app_title_textview)).setText("电脑版");
		findViewById(R.id.app_title_back_but).setOnClickListener(new PCHomeListener(this));

		WebView webView = (WebView) findViewById(R.id.activity_finance_web);
		webView.setWebViewClient(new PCWebViewClient(this));
		webView.setWebChromeClient(new PCWebChromeClient(this));
		// PCWebViewClient.onPageFinished dismisses it.
		loadingDialog = ProgressDialog.show(this, null, "正在加载……");
		webView.loadUrl("file:///android_asset/pc.html");
	}
}
