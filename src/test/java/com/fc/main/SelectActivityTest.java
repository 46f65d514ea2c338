/*
 * Drives the one-question screen opened from menu entry 0 over a 2000-question bank. It checks the
 * title, stem, options and result panel, and reads the SelectItem table's flag and shoucang
 * columns back through queryInt. The tests cover answering, stepping, jumping, the resume prompt
 * and the donation prompt. Progress is kept in "fc" under selectNum, which the resume test seeds
 * before opening the screen.
 */
package com.fc.main;

import static com.fc.main.Screens.click;
import static com.fc.main.Screens.clickDialog;
import static com.fc.main.Screens.queryInt;
import static com.fc.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

	/**
	 * Reads the stored flag of question id, passing the id as a bound argument.
	 */
	private static int flag(int id) {
		return queryInt("select flag from SelectItem where id=?", String.valueOf(id));
	}

	@Test
	public void answersAreMarkedAndNextAndPreviousMoveOneQuestion() {
		SelectActivity select = (SelectActivity) Screens.openMenu(0);
		assertEquals("第 1题(共2000题)", text(select, R.id.app_title_textview));
		assertTrue(text(select, R.id.queTextView).contains("第一台电子计算机"));
		assertTrue(text(select, R.id.webkitnewsel).startsWith("A:1943年\nB:1946年"));
		assertEquals(View.GONE, select.resultLayout.getVisibility());

		// A wrong first answer shows the result panel naming B as correct and stores flag -1 for
		// question 1.
		click(select.optionA);
		assertEquals(View.VISIBLE, select.resultLayout.getVisibility());
		assertEquals("错误，正确答案为：B", select.resultView.getText().toString());
		assertEquals(-1, flag(1));
		// Choosing B afterwards unchecks A, reports the answer as correct and rewrites the flag to
		// 0. Only the latest answer counts.
		click(select.optionB);
		assertEquals("正确", select.resultView.getText().toString());
		assertFalse(select.optionA.isChecked());
		assertEquals(0, flag(1));

		// Moving on clears the checked option, hides the result panel again and saves 2 as
		// selectNum.
		click(select.findViewById(R.id.my_next));
		assertEquals("第 2题(共2000题)", text(select, R.id.app_title_textview));
		assertFalse(select.optionB.isChecked());
		assertEquals(View.GONE, select.resultLayout.getVisibility());
		assertEquals(2, select.getSharedPreferences("fc", 0).getInt("selectNum", 0));
		click(select.findViewById(R.id.my_shoucang));
		assertEquals(1, queryInt("select shoucang from SelectItem where id=2"));

		// Two previous taps from question 2 still end on question 1, so stepping back stops at the
		// first question.
		click(select.findViewById(R.id.my_last));
		click(select.findViewById(R.id.my_last));
		assertEquals("第 1题(共2000题)", text(select, R.id.app_title_textview));
	}

	@Test
	public void jumpLoadsATypedIdAndIgnoresEmptyInputAndShowsTheImage() {
		SelectActivity select = (SelectActivity) Screens.openMenu(0);
		// Empty jump input leaves question 1 in place.
		Screens.jump(select, "");
		assertEquals("第 1题(共2000题)", text(select, R.id.app_title_textview));
		Screens.jump(select, "3");
		assertEquals("第 3题(共2000题)", text(select, R.id.app_title_textview));
		// Question 3's stem renders its picture as exactly one ImageSpan. The test expects that
		// span's drawable to be 120 pixels wide.
		Spanned stem = (Spanned) ((TextView) select.findViewById(R.id.queTextView)).getText();
		ImageSpan[] images = stem.getSpans(0, stem.length(), ImageSpan.class);
		assertEquals(1, images.length);
		assertEquals(120, images[0].getDrawable().getBounds().width());
	}

	@Test
	public void resumePromptGoesToTheSavedQuestionOnlyOnYes() {
		Screens.menu().getSharedPreferences("fc", 0).edit().putInt("selectNum", 5).commit();
		SelectActivity select = (SelectActivity) Screens.openMenu(0);
		// Declining the prompt stays on question 1, and it neither moves to nor clears the saved
		// 5, so the next opening asks again.
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("第 1题(共2000题)", text(select, R.id.app_title_textview));

		select = (SelectActivity) Screens.openMenu(0);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("第 5题(共2000题)", text(select, R.id.app_title_textview));
	}

	@Test
	public void nonDonorsGetTheDonatePromptFromQuestionTen() {
		SelectActivity select = (SelectActivity) Screens.openMenu(0);
		// After jumping to 9, the latest dialog is still the jump dialog. Stepping from 9 to 10
		// shows no prompt, while the following tap, from 10, brings up the donation reminder.
		Screens.jump(select, "9");
		AlertDialog jumpDialog = Screens.dialog();
		click(select.findViewById(R.id.my_next));
		assertSame(jumpDialog, Screens.dialog());

		click(select.findViewById(R.id.my_next));
		assertNotSame(jumpDialog, Screens.dialog());
		assertEquals("友情打赏提醒", shadowOf(Screens.dialog()).getTitle().toString());
		// Declining shows a toast. The reminder comes back on the next step, and accepting it
		// starts the donation screen.
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("您太残忍了，小君已经哭倒在厕所里", ShadowToast.getTextOfLatestToast());
		click(select.findViewById(R.id.my_next));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(JuanZengActivity.class, Screens.next(select).getClass());
	}
}
