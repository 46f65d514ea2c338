/*
 * Keeps a JuanZengActivity's donation amount in step with its custom-amount field. Before each
 * edit it deselects the four preset amount views, gives them blue text and turns the input red.
 * After each edit it reads the field into the activity's amount, falls back to 5 with a long toast
 * when the field is empty, and then rewrites the pay button label.
 */
package com.fc.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class AmountTextWatcher implements TextWatcher {
    final JuanZengActivity activity;

    AmountTextWatcher(JuanZengActivity juanZengActivity) {
        activity = juanZengActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field is read again rather than using s. Only an empty field resets the amount, so
        // clearing it and then typing 12 gives 5, then 12.
        if (activity.customAmountInput.getText().toString().length() > 0) {
            activity.amount = Integer.parseInt(activity.customAmountInput.getText()
                    .toString());
        } else {
            Toast.makeText(activity, "请自定义打赏金额，谢谢",
                    Toast.LENGTH_LONG).show();
            activity.amount = 5;
        }
        // Runs on both branches, so the label follows amount after every edit; an amount of 12
        // gives a label ending in 12元.
        activity.payButton.setText("立即打赏\t" + activity.amount + "元");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Runs before each change, so typing any character drops whichever preset amount was
        // selected.
        activity.secondAmountView.setSelected(false);
        activity.firstAmountView.setSelected(false);
        activity.thirdAmountView.setSelected(false);
        activity.fourthAmountView.setSelected(false);
        activity.secondAmountView.setTextColor(activity.getResources().getColor(
                R.color.blue_500));
        activity.firstAmountView.setTextColor(activity.getResources().getColor(
                R.color.blue_500));
        activity.thirdAmountView.setTextColor(activity.getResources().getColor(
                R.color.blue_500));
        activity.fourthAmountView.setTextColor(activity.getResources().getColor(
                R.color.blue_500));
        activity.customAmountInput.setTextColor(activity.getResources().getColor(
                R.color.red));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }
}
