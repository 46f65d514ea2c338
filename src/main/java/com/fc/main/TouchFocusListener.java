/*
 * Touch listener for JuanZengActivity that lets the custom-amount field take focus on touch;
 * returning false lets normal touch handling continue.
 */
package com.fc.main;

import android.view.MotionEvent;
import android.view.View;

class TouchFocusListener implements View.OnTouchListener {
    final JuanZengActivity activity;

    TouchFocusListener(JuanZengActivity context) {
        activity = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.customAmountInput.setFocusableInTouchMode(true);
        return false;
    }
}
