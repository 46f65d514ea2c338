/*
 * Positive-button handler for the exit dialog: it dismisses the dialog, then ends the whole
 * process with System.exit(0).
 */
package com.fc.main;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final ExitClickListener dialogHost;

    ExitConfirmListener(ExitClickListener dialog) {
        dialogHost = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        System.exit(0);
    }
}
