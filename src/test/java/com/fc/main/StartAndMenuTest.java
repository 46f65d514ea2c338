/*
 * Covers the app's start: the launcher opens an about screen whose button leads to the main menu.
 * It then checks that each menu entry opens its screen, that the PC entry and button stay shut
 * until "fc" holds "donation"="open", and that exit asks before leaving.
 */
package com.fc.main;

import static com.fc.main.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

	/** Prints the texts a screen shows, in layout order. */
	static String screenText(View view) {
		// Walks the view tree depth first and collects the text of each shown TextView, buttons
		// included since Button is a TextView, one line per view.
		StringBuilder text = new StringBuilder();
		if (view instanceof TextView && view.isShown()) {
			text.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				text.append(screenText(((ViewGroup) view).getChildAt(i)));
			}
		}
		return text.toString();
	}

	@Test
	public void launcherShowsAboutWhoseButtonOpensTheMenu() {
		Activity about = Screens.launch();
		String screen = screenText(about.getWindow().getDecorView());
		// The printed text is only for reading test output, and no assertion depends on it.
		System.out.println("AboutActivity shows:\n" + screen);
		assertTrue(about instanceof AboutActivity);
		assertTrue(screen.contains("进入"));

		click(about.findViewById(R.id.about_enter));
		MainActivity main = (MainActivity) Screens.next(about);
		// Opening the menu leaves the about screen running beneath it.
		assertFalse(about.isFinishing());
		// The list holds six entries at a time, so entries 6 and 7 are reached by turning to the
		// second page.
		assertEquals(6, main.menuView.getAdapter().getCount());
		assertEquals("选择题题库", main.menuView.getAdapter().getItem(0));
	}

	@Test
	public void menuEntriesOpenTheirScreensAndThePcEntryIsGatedByDonation() {
		Class<?>[] screens = { SelectActivity.class, NotSelectActivity.class,
				ShouCangActivity.class, ReDoActivity.class, DaGangActivity.class,
				JiQiaoActivity.class, JuanZengActivity.class };
		for (int entry = 0; entry < screens.length; entry++) {
			assertEquals(screens[entry], Screens.openMenu(entry).getClass());
		}
		// Without donation, entry 7 and the PC button start nothing, and the entry explains why in
		// a toast.
		assertNull(Screens.openMenu(7));
		assertEquals("手机端打赏成功后，电脑端模拟软件免费赠送，请先打赏，谢谢", ShadowToast.getTextOfLatestToast());
		MainActivity main = Screens.menu();
		click(main.findViewById(R.id.main_pc));
		assertNull(Screens.next(main));

		// The already open menu also lets the PC button through after the preference is set, so
		// the gate is read at tap time.
		main.getSharedPreferences("fc", 0).edit().putString("donation", "open").commit();
		assertEquals(PCActivity.class, Screens.openMenu(7).getClass());
		click(main.findViewById(R.id.main_pc));
		assertEquals(PCActivity.class, Screens.next(main).getClass());
	}

	@Test
	public void exitAsksFirstAndCancelKeepsTheApp() {
		MainActivity main = Screens.menu();
		click(main.findViewById(R.id.main_exit));
		// Exit first shows a dialog, and cancelling it only dismisses the dialog. The menu stays
		// usable, as the later settings tap shows.
		assertTrue(Screens.dialog().isShowing());
		Screens.clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(Screens.dialog().isShowing());

		click(main.findViewById(R.id.main_set));
		assertEquals(SetActivity.class, Screens.next(main).getClass());
	}
}
