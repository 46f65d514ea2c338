/*
 * checkForUpdate starts a new thread on run. That thread fetches and parses the newest version
 * code and reads the installed versionCode. It then posts showResult to the UI thread, since
 * toasts and dialogs must be shown there. Any failure, from network to parsing, becomes newest =
 * -1, which showResult reports as a failed check.
 */
package com.fc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.fc.main.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads the newest version code from the update address (string update_url) off the main thread
 * and, on the UI thread, offers the update or says the app is up to date or the check failed.
 */
public class UpdateChecker implements Runnable {
	private final Activity activity;

	public UpdateChecker(Activity activity) {
		this.activity = activity;
	}

	public void checkForUpdate() {
		new Thread(this).start();
	}

	@Override
	public void run() {
		int newest;
		int installed;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(
					activity.getString(R.string.update_url)).openConnection();
			// Five-second limits on connecting and on each read keep a dead server from holding
			// the thread indefinitely.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			// Only the first line counts, and it must be a bare integer after trimming. An empty
			// body makes readLine return null, which lands in the catch like any other error.
			newest = Integer.parseInt(reader.readLine().trim());
			reader.close();
			installed = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			newest = -1;
			installed = 0;
		}
		// Copied into finals so the anonymous Runnable can capture them.
		final int newestCode = newest;
		final int installedCode = installed;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showResult(newestCode, installedCode);
			}
		});
	}

	private void showResult(int newest, int installed) {
		// For example, newest 12 against installed 11 offers the update, 11 against 11 says up to
		// date, and -1 says the check failed.
		if (newest < 0) {
			Toast.makeText(activity, "检查更新失败，请稍后再试", Toast.LENGTH_LONG).show();
		} else if (newest > installed) {
			new AlertDialog.Builder(activity).setTitle("发现新版本")
					.setMessage("有新版本可以更新，是否前往应用商店更新？")
					.setPositiveButton("更新", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// the same store page as SetRateListener
							activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
									"http://sj.qq.com/myapp/detail.htm?apkName=com.fcc1.main")));
						}
					}).setNegativeButton("以后再说", null).create().show();
		} else {
			Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_LONG).show();
		}
	}
}
