/*
 * Hands the activity's amount and payMode to PaymentService.pay and reports the outcome in a
 * toast.
 */
package com.fc.main;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import billing.PaymentService;

/**
 * Pays the chosen amount; only a paid answer stores "donation" = "open".
 */
class PayClickListener implements View.OnClickListener {
    final JuanZengActivity activity;

    PayClickListener(JuanZengActivity juanZengActivity) {
        activity = juanZengActivity;
    }

    @Override
    public void onClick(View v) {
        if (PaymentService.pay(activity.amount, activity.payMode)) {
            // commit writes synchronously, so the flag is stored before the toast and before any
            // later screen reads "fc".
            activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit()
                    .putString("donation", "open").commit();
            Toast.makeText(activity, "感谢您的打赏！电脑版已为您开放", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "打赏未成功，请稍后再试", Toast.LENGTH_LONG).show();
        }
    }
}
