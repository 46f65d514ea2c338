/*
 * Robolectric tests of the donation screen and the desktop page it unlocks, driven through the
 * main menu with the Screens helpers. openMenu(n) opens menu entry n: 6 is the donation screen and
 * 7 the desktop page. next returns the activity a screen started. The first test walks the
 * presets, the typed amount and the pay modes. The second checks that only a paid result stores
 * the flag and lets the desktop page open.
 */
package com.fc.main;

import static com.fc.main.Screens.click;
import static com.fc.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import billing.PaymentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DonationTest {

	@Test
	public void amountsAndPayModesChangeWhatThePayButtonPays() {
		// 5 is already selected because onCreate clicks the first preset.
		JuanZengActivity donate = (JuanZengActivity) Screens.openMenu(6);
		assertEquals(5, donate.amount);
		assertEquals("立即打赏\t5元", donate.payButton.getText().toString());

		click(donate.thirdAmountView);
		assertEquals("立即打赏\t20元", donate.payButton.getText().toString());
		assertTrue(donate.thirdAmountView.isSelected());
		assertFalse(donate.firstAmountView.isSelected());
		assertEquals(donate.getResources().getColor(R.color.red), donate.thirdAmountView.getCurrentTextColor());

		// The typed field starts unfocusable in touch mode, and a touch on it turns that on before
		// text is typed.
		assertFalse(donate.customAmountInput.isFocusableInTouchMode());
		long now = SystemClock.uptimeMillis();
		donate.customAmountInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(donate.customAmountInput.isFocusableInTouchMode());
		donate.customAmountInput.setText("30");
		assertEquals("立即打赏\t30元", donate.payButton.getText().toString());
		assertFalse(donate.thirdAmountView.isSelected());
		// Emptying the field warns with a toast and falls back to the 5 yuan amount.
		donate.customAmountInput.setText("");
		assertEquals("请自定义打赏金额，谢谢", ShadowToast.getTextOfLatestToast());
		assertEquals("立即打赏\t5元", donate.payButton.getText().toString());

		click(donate.alternatePayButton);
		assertEquals(1, donate.payMode);
		assertFalse(donate.defaultPayButton.isChecked());
		click(donate.defaultPayButton);
		assertEquals(0, donate.payMode);
		assertFalse(donate.alternatePayButton.isChecked());
	}

	@Test
	public void onlyAPaidDonationOpensThePcPage() {
		JuanZengActivity donate = (JuanZengActivity) Screens.openMenu(6);
		click(donate.payButton);
		assertEquals("打赏未成功，请稍后再试", ShadowToast.getTextOfLatestToast());
		// With no stored flag, the desktop entry opens nothing.
		assertNull(Screens.openMenu(7));

		PaymentService.answerPaid(true);
		// The finally block restores the unpaid answer even if the click throws, so later tests
		// start unpaid.
		try {
			click(donate.payButton);
		} finally {
			PaymentService.answerPaid(false);
		}
		assertEquals("感谢您的打赏！电脑版已为您开放", ShadowToast.getTextOfLatestToast());
		assertEquals("open", donate.getSharedPreferences("fc", 0).getString("donation", ""));
		PCActivity pc = (PCActivity) Screens.openMenu(7);
		assertEquals("电脑版", text(pc, R.id.app_title_textview));
		WebView web = (WebView) pc.findViewById(R.id.activity_finance_web);
		assertEquals("file:///android_asset/pc.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(pc.loadingDialog.isShowing());
		// The test calls onPageFinished itself to stand for the finished load, which should
		// dismiss the dialog.
		shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/pc.html");
		assertFalse(pc.loadingDialog.isShowing());
		click(pc.findViewById(R.id.app_title_back_but));
		// Back from the desktop page starts MainActivity rather than only finishing.
		assertEquals(MainActivity.class, Screens.next(pc).getClass());
	}
}
