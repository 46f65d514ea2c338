/*
 * Negative-button handler for the exit dialog built by ExitClickListener; it only dismisses that
 * dialog and leaves the app running.
 */
package com.fc.main;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final ExitClickListener dialogHost;

    ExitCancelListener(ExitClickListener dialog) {
        dialogHost = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
