/*
 * Drives the paper screen opened from menu entry 1 the way a user would, tapping through the
 * Screens helpers and reading back the title, the tabs' backgrounds, the content text, the "fc"
 * preferences and the bank's oprator table. Each test checks paper numbers, the tab shown and the
 * start of the content. The title always counts 109 papers, yet stepping and jumping stop at paper
 * 5.
 */
package com.fc.main;

import static com.fc.main.Screens.click;
import static com.fc.main.Screens.clickDialog;
import static com.fc.main.Screens.queryInt;
import static com.fc.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotSelectActivityTest {

	/**
	 * The title must carry num with the fixed total of 109, and exactly the tab passed as
	 * selectedTab may use c_selector while the other two use btn_selector. The content only has to
	 * start with part.
	 */
	private static void assertShown(NotSelectActivity paper, int num, View selectedTab, String part) {
		assertEquals("第" + num + "套(共109套)", paper.titleView.getText().toString());
		for (View tab : new View[] { paper.tabButtonA, paper.tabButtonB, paper.tabButtonC }) {
			// Backgrounds are compared by the resource id the drawable was created from, not by
			// drawable object, so any inflation of the same selector matches.
			assertEquals(tab == selectedTab ? R.drawable.c_selector : R.drawable.btn_selector,
					shadowOf(tab.getBackground()).getCreatedFromResId());
		}
		assertTrue(text(paper, R.id.notselect_content).startsWith(part));
	}

	@Test
	public void papersShowTheirPartsOnTabsAndStepWithinTheBank() {
		NotSelectActivity paper = (NotSelectActivity) Screens.openMenu(1);
		assertShown(paper, 1, paper.tabButtonA, "字处理");
		click(paper.tabButtonB);
		assertShown(paper, 1, paper.tabButtonB, "电子表格");
		click(paper.tabButtonC);
		assertShown(paper, 1, paper.tabButtonC, "演示文稿");
		// Refresh keeps the current paper but returns to tab A.
		click(paper.findViewById(R.id.notselect_refresh));
		assertShown(paper, 1, paper.tabButtonA, "字处理");

		// On paper 1, the previous button only shows this toast and leaves both the paper and the
		// tab unchanged.
		click(paper.findViewById(R.id.notselect_last));
		assertEquals("当前为第一套试卷,不能再往前翻！", ShadowToast.getTextOfLatestToast());
		assertShown(paper, 1, paper.tabButtonA, "字处理");
		// Tab C is selected before stepping on, which proves that moving to another paper resets
		// the view to tab A.
		click(paper.tabButtonC);
		click(paper.findViewById(R.id.notselect_next));
		assertShown(paper, 2, paper.tabButtonA, "字处理\n为文档插入页眉");
		// Each move stores the paper number in "fc" under notselectNum.
		assertEquals(2, paper.getSharedPreferences("fc", 0).getInt("notselectNum", 0));
		click(paper.findViewById(R.id.notselect_shoucang));
		// Collecting paper 2 sets shoucang to 1 on its typeid 1 row.
		assertEquals(1, queryInt("select shoucang from oprator where paper_num=2 and typeid=1"));

		// From paper 4, the next tap both raises the donation reminder and lands on paper 5. After
		// the reminder is dismissed, a further next gets the last-paper toast, so 5 is the last
		// reachable paper.
		Screens.jump(paper, "4");
		click(paper.findViewById(R.id.notselect_next));
		assertEquals("友情打赏提醒", shadowOf(Screens.dialog()).getTitle().toString());
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		click(paper.findViewById(R.id.notselect_next));
		assertEquals("当前为最后一套试题,不能再往后翻！", ShadowToast.getTextOfLatestToast());
		assertShown(paper, 5, paper.tabButtonA, "字处理");
	}

	@Test
	public void jumpClampsAboveTheBankAndIgnoresInputOutsideOneTo109() {
		NotSelectActivity paper = (NotSelectActivity) Screens.openMenu(1);
		// Empty, non-numeric, 0 and 110 are all ignored, and paper 1 with tab A stays shown.
		for (String input : new String[] { "", "abc", "0", "110" }) {
			Screens.jump(paper, input);
			assertShown(paper, 1, paper.tabButtonA, "字处理");
		}
		Screens.jump(paper, "3");
		assertShown(paper, 3, paper.tabButtonA, "字处理");
		// 109 is accepted as input but clamps to paper 5, the last one navigation allows.
		Screens.jump(paper, "109");
		assertShown(paper, 5, paper.tabButtonA, "字处理");
	}

	@Test
	public void reentryOffersTheSavedPaper() {
		// The number is saved through a separate menu before the screen is opened, so the screen
		// finds 3 and offers to resume there.
		Screens.menu().getSharedPreferences("fc", 0).edit().putInt("notselectNum", 3).commit();
		NotSelectActivity paper = (NotSelectActivity) Screens.openMenu(1);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertShown(paper, 3, paper.tabButtonA, "字处理");
	}
}
