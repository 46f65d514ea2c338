/*
 * WebViewClient for the PC screen: each link is loaded in the same web view, and a finished page
 * load closes the activity's loading dialog when one is set.
 */
package com.fc.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PCWebViewClient extends WebViewClient {
	final PCActivity activity;

	PCWebViewClient(PCActivity pcActivity) {
		this.activity = pcActivity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 在自身的webview中打开
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}

}
