package com.fc.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.fc.db.DbHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Walks the app as a user does: from the launcher, through taps, into the screens they open. */
final class Screens {
	private Screens() {
	}

	/** Starts the activity the launcher starts. */
	static Activity launch() {
		// Resolved through the package manager, so the test starts whatever the manifest marks as
		// the launcher entry.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.fc.main");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0);
		return start(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
	}

	/** Starts the screen that {@code from} asked for last, as the system would. */
	static Activity next(Activity from) {
		// Robolectric removes the intent it returns, so a second call gives null; null means
		// nothing was started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : start(intent);
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class
					.forName(intent.getComponent().getClassName());
			// setup() runs the lifecycle through resume and makes the window visible, so views can
			// be tapped at once.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A component naming no class here fails the test.
			throw new AssertionError(e);
		}
	}

	/**
	 * Every call builds a fresh about screen and menu, so nothing carries over but stored data.
	 */
	static MainActivity menu() {
		Activity about = launch();
		click(about.findViewById(R.id.about_enter));
		return (MainActivity) next(about);
	}

	/** Opens menu entry {@code entry} (0..7), turning to the second page for 6 and 7. */
	static Activity openMenu(int entry) {
		MainActivity main = menu();
		// The menu shows six entries a page; entry 7, for example, is row 1 after turning the
		// page.
		if (entry >= 6) {
			click(main.findViewById(R.id.main_page));
		}
		tapRow(main.menuView, entry % 6);
		return next(main);
	}

	static void tapRow(AdapterView<?> list, int position) {
		// The row view is passed as null and the row id equals its position.
		list.performItemClick(null, position, position);
		// Runs posted main-thread work so the tap's effects are visible to the next assertion.
		idle();
	}

	static void click(View view) {
		view.performClick();
		idle();
	}

	/** Types {@code input} into the title bar's jump dialog and confirms it. */
	static void jump(Activity activity, String input) {
		click(activity.findViewById(R.id.app_title_chouti));
		((EditText) dialog().findViewById(R.id.etnumber)).setText(input);
		clickDialog(AlertDialog.BUTTON_POSITIVE);
	}

	static AlertDialog dialog() {
		// The latest dialog stays returned even after it is dismissed, until another one is
		// created.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void clickDialog(int which) {
		click(dialog().getButton(which));
	}

	/** The first column of the first row the bank gives for {@code sql}. */
	static int queryInt(String sql, String... args) {
		DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
		db.open();
		Cursor cursor = db.rawQuery(sql, args);
		// The query must yield at least one row, since getInt reads the first row.
		cursor.moveToFirst();
		int value = cursor.getInt(0);
		cursor.close();
		db.close();
		return value;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
