/*
 * Click handler on MainActivity that asks before exiting. It builds and shows an AlertDialog whose
 * positive button goes to ExitConfirmListener and whose negative button goes to
 * ExitCancelListener.
 */
package com.fc.main;

import android.app.AlertDialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setTitle("您确定要退出吗？")
                .setPositiveButton("确定", new ExitConfirmListener(this))
                .setNegativeButton("取消", new ExitCancelListener(this))
                .create().show();
    }
}
