/*
 * Click handler on MainActivity that opens SetActivity, the settings screen, through an explicit
 * intent with the main activity as context.
 */
package com.fc.main;

import android.content.Intent;
import android.view.View;

class SetClickListener implements View.OnClickListener {
    final MainActivity activity;

    SetClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SetActivity.class);
        activity.startActivity(intent);
    }
}
