/*
 * Donation screen whose state lives in package fields that its listeners read and write. The
 * amount listeners set amount, the pay-mode listener sets payMode, and PayClickListener pays with
 * both. onCreate finds every view before building listeners, because the listeners keep this
 * activity and read these fields. It then clicks the first preset so that colours, selection and
 * the button text match the starting amount.
 */
package com.fc.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Donation: a preset or typed amount, a pay mode, and the pay button.
 */
public class JuanZengActivity extends Activity {
	EditText customAmountInput;
	/**
	 * Starts at 5 to match the first preset, which onCreate clicks last.
	 */
	int amount = 5; // 打赏金额（元）
	/**
	 * Only the alternate radio button gets a listener here, yet DonationTest shows that checking
	 * either one sets this to 1 or back to 0.
	 */
	int payMode = 0; // 0 默认支付方式，1 另一种
	Button payButton;
	TextView firstAmountView, secondAmountView, thirdAmountView, fourthAmountView;
	RadioButton defaultPayButton, alternatePayButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_juanzeng);
		((TextView) findViewById(R.id.app_title_textview)).setText("打赏");
		findViewById(R.id.app_title_back_but).setOnClickListener(new FinishListener(this));

		customAmountInput = (EditText) findViewById(R.id.amount_custom);
		payButton = (Button) findViewById(R.id.pay_button);
		firstAmountView = (TextView) findViewById(R.id.amount_first);
		secondAmountView = (TextView) findViewById(R.id.amount_second);
		thirdAmountView = (TextView) findViewById(R.id.amount_third);
		fourthAmountView = (TextView) findViewById(R.id.amount_fourth);
		defaultPayButton = (RadioButton) findViewById(R.id.pay_default);
		alternatePayButton = (RadioButton) findViewById(R.id.pay_alternate);

		// The presets in yuan are 5, 10, 20 and 50. Each tap recolours all five amount views and
		// rewrites the pay button.
		firstAmountView.setOnClickListener(new AmountClickListener(this, 5));
		secondAmountView.setOnClickListener(new AmountClickListener(this, 10));
		thirdAmountView.setOnClickListener(new AmountClickListener(this, 20));
		fourthAmountView.setOnClickListener(new AmountClickListener(this, 50));
		customAmountInput.setOnTouchListener(new TouchFocusListener(this));
		customAmountInput.addTextChangedListener(new AmountTextWatcher(this));
		alternatePayButton.setOnCheckedChangeListener(new PayModeCheckListener(this));
		payButton.setOnClickListener(new PayClickListener(this));
		// 5 yuan is selected at start.
		firstAmountView.performClick();
	}
}
