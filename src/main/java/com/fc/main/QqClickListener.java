package com.fc.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens a chat with customer service in the phone's QQ app.
 */
class QqClickListener implements OnClickListener {
	final SetActivity activity;

	QqClickListener(SetActivity setActivity) {
		this.activity = setActivity;
	}

	@Override
	public void onClick(View v) {
		// As in SetRateListener: with no app for the link, the tap does nothing.
		try {
			// Every exception is dropped, not only a missing app, and the user is told nothing.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.qqUrl)));
		} catch (Exception e) {
		}
	}
}
