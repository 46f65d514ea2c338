package com.fc.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * As PCWebViewClient: keeps links in the same WebView and closes the loading dialog, if any.
 */
class YszcWebViewClient extends WebViewClient {
	final YSZCActivity activity;

	YszcWebViewClient(YSZCActivity yszcActivity) {
		this.activity = yszcActivity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading here and returning true keeps links out of a browser app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Null when no loading dialog was shown.
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}
}
