/*
 * An AlertDialog.Builder under another name; it adds nothing to the builder.
 */
package com.fc.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A yes/no prompt.
 */
public class ConfirmDialog extends AlertDialog.Builder {
	public ConfirmDialog(Context context) {
		super(context);
	}
}
