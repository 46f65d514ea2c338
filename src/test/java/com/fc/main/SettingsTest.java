/*
 * Checks the settings screen reached from the main menu, plus the syllabus and tips screens. Links
 * are never opened: each tap must leave an ACTION_VIEW intent, which viewed pops and returns as
 * its data string. Asset pages are read from the shared WebView. The update check is answered by a
 * local HttpServer bound to the port in the app's update_url, so the app's own request reaches it.
 * Without a server, the app's request fails.
 */
package com.fc.main;

import static com.fc.main.Screens.click;
import static com.fc.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static SetActivity settings() {
		MainActivity main = Screens.menu();
		click(main.findViewById(R.id.main_set));
		return (SetActivity) Screens.next(main);
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so successive calls check successive
	 * taps in order.
	 */
	private static String viewed(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	/**
	 * Several screens load into a WebView with this same id, so one helper serves the policy,
	 * syllabus and tips pages.
	 */
	private static String page(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.activity_finance_web)).getLastLoadedUrl();
	}

	@Test
	public void settingsHandTheirLinksToThePhoneAndOpenTheirScreens() {
		SetActivity settings = settings();
		click(settings.findViewById(R.id.settings_qq_context));
		assertEquals(settings.qqUrl, viewed(settings));
		int[] icons = { R.id.index_home_MS1, R.id.index_home_MS2, R.id.index_home_C2,
				R.id.index_home_Access2, R.id.index_home_VB2, R.id.index_home_Net3 };
		String[] links = { "http://sj.qq.com/myapp/detail.htm?apkName=com.fcc1.main",
				"计算机二级MS Office", "计算机二级C语言", "计算机二级Access", "计算机二级VB", "计算机三级网络技术" };
		// Every icon must show a drawable. The first opens a fixed store page, and the others open
		// a market search for their name plus the suffix. For example, i = 2 searches the
		// URI-encoded form of "计算机二级C语言题库".
		for (int i = 0; i < icons.length; i++) {
			assertNotNull(((ImageView) settings.findViewById(icons[i])).getDrawable());
			click(settings.findViewById(icons[i]));
			assertEquals(i == 0 ? links[0] : "market://search?q=" + Uri.encode(links[i] + "题库"),
					viewed(settings));
		}

		click(settings.findViewById(R.id.setting_money));
		assertEquals(JuanZengActivity.class, Screens.next(settings).getClass());
		click(settings.findViewById(R.id.setting_yszc));
		YSZCActivity policy = (YSZCActivity) Screens.next(settings);
		assertEquals("file:///android_asset/yszc.html", page(policy));
		// Back finishes the policy screen, and the title's back button finishes settings.
		policy.onBackPressed();
		assertTrue(policy.isFinishing());
		click(settings.findViewById(R.id.app_title_back_but));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void syllabusAndTipsShowTheirPages() throws Exception {
		// Menu entries 4 and 5 share one page screen layout, told apart by title and asset file.
		// The asset open proves jiqiao.html is packaged.
		Activity syllabus = Screens.openMenu(4);
		assertEquals("考试大纲", text(syllabus, R.id.app_title_textview));
		assertEquals("file:///android_asset/dagang.html", page(syllabus));
		Activity tips = Screens.openMenu(5);
		assertEquals("考试技巧", text(tips, R.id.app_title_textview));
		assertEquals("file:///android_asset/jiqiao.html", page(tips));
		assertNotNull(tips.getAssets().open("jiqiao.html"));
	}

	/** Taps "check for update" with {@code served} as the update file, null for no server. */
	private static SetActivity checkForUpdate(String served) throws Exception {
		SetActivity settings = settings();
		// The server must listen on the port the app will request, so the port is taken from
		// update_url, not chosen here.
		int port = Uri.parse(settings.getString(R.string.update_url)).getPort();
		HttpServer server = null;
		if (served != null) {
			server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
			// Only /version.txt is served, with served as the whole body.
			server.createContext("/version.txt", exchange -> {
				exchange.sendResponseHeaders(200, served.length());
				try (OutputStream body = exchange.getResponseBody()) {
					body.write(served.getBytes("UTF-8"));
				}
			});
			server.start();
		}
		try {
			// Clearing earlier toasts lets the wait below tell a fresh result from an older call's
			// toast.
			ShadowToast.reset();
			click(settings.findViewById(R.id.setting_update));
			// The check runs off the main thread, so this loop polls up to 100 times at 50 ms,
			// about five seconds. Each pass idles the main looper so the posted result runs, and
			// the loop stops once a toast or dialog appears.
			for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0
					&& Screens.dialog() == null; i++) {
				Thread.sleep(50);
				Screens.idle();
			}
		} finally {
			// The server is stopped with no delay even when the wait throws, which frees the port
			// for the next call.
			if (server != null) {
				server.stop(0);
			}
		}
		return settings;
	}

	@Test
	public void updateCheckOffersANewerVersionAndSaysWhenUpToDateOrFailing() throws Exception {
		// With no server the request fails. With this build, a body of "1" counts as current and
		// "2" as newer, and accepting the dialog opens the store page.
		checkForUpdate(null);
		assertEquals("检查更新失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		checkForUpdate("1\n");
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
		SetActivity settings = checkForUpdate("2\n");
		assertEquals("发现新版本", shadowOf(Screens.dialog()).getTitle().toString());
		Screens.clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("http://sj.qq.com/myapp/detail.htm?apkName=com.fcc1.main", viewed(settings));
	}
}
