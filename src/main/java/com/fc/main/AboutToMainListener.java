/*
 * Click handler for a view in AboutActivity that opens MainActivity through an explicit intent,
 * using the about screen as the context.
 */
package com.fc.main;

import android.content.Intent;
import android.view.View;

class AboutToMainListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutToMainListener(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
