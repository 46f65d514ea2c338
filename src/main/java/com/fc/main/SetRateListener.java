/*
 * Click handler that opens a fixed web address with an ACTION_VIEW intent; any exception, such as
 * no activity able to handle the intent, is caught and ignored.
 */
package com.fc.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

class SetRateListener implements OnClickListener {
	final SetActivity activity;

	SetRateListener(SetActivity setActivity) {
		this.activity = setActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			Uri uri = Uri
					.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.fcc1.main");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(goToMarket);
		} catch (Exception e) {
		}
	}
}
