package com.fc.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the app store's search for one subject's question bank, the way SetRateListener opens
 * this app's page.
 */
class StoreSearchListener implements OnClickListener {
	final SetActivity activity;
	final String subject;

	StoreSearchListener(SetActivity setActivity, String subject) {
		this.activity = setActivity;
		this.subject = subject;
	}

	@Override
	public void onClick(View v) {
		// With no store app installed, the tap does nothing.
		try {
			// Uri.encode percent-encodes the Chinese text as UTF-8.
			Uri uri = Uri.parse("market://search?q=" + Uri.encode(subject + "题库"));
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (Exception e) {
		}
	}
}
