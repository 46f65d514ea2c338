/*
 * Click handler on MainActivity that opens PCActivity only when the private "fc" preferences hold
 * "open" under "donation"; otherwise it shows a long toast. MenuItemClickListener repeats the same
 * check for menu slot 7.
 */
package com.fc.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class DonationCheckListener implements View.OnClickListener {
    final MainActivity activity;

    DonationCheckListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences sp = activity.getSharedPreferences(
                "fc", Context.MODE_PRIVATE);
        String flag = sp.getString("donation", "");
        // A missing key yields the "" default, which fails the equals test and falls through to
        // the toast.
        if (flag != null && flag.equals("open")) {
            Intent intent = new Intent();
            intent.setClass(activity, PCActivity.class);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "手机端打赏成功后，电脑端模拟软件免费赠送，请先打赏，谢谢",
                    Toast.LENGTH_LONG).show();
        }
    }
}
