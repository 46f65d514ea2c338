package com.fc.main;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the privacy page; JavaScript alerts get the default handling.
 */
class YszcChromeClient extends WebChromeClient {
	/**
	 * No method is overridden, so every callback gets the default handling.
	 */
	final YSZCActivity activity;

	YszcChromeClient(YSZCActivity yszcActivity) {
		this.activity = yszcActivity;
	}
}
