/*
 * Keeps JuanZengActivity's two pay buttons mutually exclusive. A checked event selects pay mode 1
 * and the alternate button, and an unchecked event selects mode 0 and the default button.
 */
package com.fc.main;

import android.widget.CompoundButton;

class PayModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final JuanZengActivity activity;

    PayModeCheckListener(JuanZengActivity juanZengActivity) {
        activity = juanZengActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.payMode = 1;
            activity.alternatePayButton.setChecked(true);
            activity.defaultPayButton.setChecked(false);
        } else {
            activity.payMode = 0;
            activity.defaultPayButton.setChecked(true);
            activity.alternatePayButton.setChecked(false);
        }

    }
}
