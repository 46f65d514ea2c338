package com.fc.main;

import android.view.View;

/**
 * Turns the main menu to its other page.
 */
class MenuPageListener implements View.OnClickListener {
    final MainActivity activity;

    MenuPageListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Flips between 0 and 1, since there are only two pages.
        activity.pageIndex = 1 - activity.pageIndex;
        activity.showPage();
    }
}
