/*
 * WebChromeClient for the PC screen's web view; its JavaScript alert override passes straight to
 * the default implementation, so alerts behave as they would without it.
 */
package com.fc.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PCWebChromeClient extends WebChromeClient {
	final PCActivity activity;

	PCWebChromeClient(PCActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {

		return super.onJsAlert(view, url, message, result);

	}

}
