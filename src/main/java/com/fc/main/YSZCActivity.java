/*
 * Privacy-policy screen that shows a bundled HTML asset in a WebView with JavaScript and zoom
 * enabled, its own web and chrome clients, and a back-button listener. The system back key steps
 * back through the WebView's history before it closes the screen.
 */
package com.fc.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class YSZCActivity extends Activity {
	private ImageView backButton;
	private TextView titleView;
	private WebView webView;
	Dialog loadingDialog = null;
	
	private void initViews(){
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		webView = (WebView) findViewById(R.id.activity_finance_web);
		titleView.setText("隐私政策");
	}
	
	private void bindListeners(){
	    webView.setWebViewClient(new YszcWebViewClient(this));
	    webView.setWebChromeClient(new YszcChromeClient(this));
	    backButton.setOnClickListener(new YszcBackClickListener(this));
	}
	
	private void loadPage(){

		WebSettings webSettings = webView.getSettings();
	    webSettings.setJavaScriptEnabled(true);
	    webSettings.setSupportZoom(true);
	    webSettings.setBuiltInZoomControls(true);
	    
		webView.loadUrl("file:///android_asset/yszc.html");

	}
	
	@Override
	public void onBackPressed() {
		System.out.println("－－－后退－－－");
		if (webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回上一级网页  
		}else {
			// Reached only when the WebView has no history left.
			this.finish();
			super.onBackPressed();
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_yszc);
		
		initViews();
		bindListeners();
		
		//加载页面
		loadPage();

	}
	
}
