package com.fc.main;

import android.view.View;
import android.widget.TextView;

/**
 * A preset amount tapped: it turns red and selected, the others and the typed field blue_500,
 * and the pay button shows the amount.
 */
class AmountClickListener implements View.OnClickListener {
    final JuanZengActivity activity;
    final int amount;

    AmountClickListener(JuanZengActivity juanZengActivity, int amount) {
        activity = juanZengActivity;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        int blue = activity.getResources().getColor(R.color.blue_500);
        // Only the tapped view ends up selected and red. The typed field is in this list, so a
        // preset tap also deselects it.
        for (TextView view : new TextView[] { activity.firstAmountView, activity.secondAmountView,
                activity.thirdAmountView, activity.fourthAmountView, activity.customAmountInput }) {
            view.setSelected(view == v);
            view.setTextColor(view == v ? activity.getResources().getColor(R.color.red) : blue);
        }
        // PayClickListener pays this value, whatever text is left in the typed field.
        activity.amount = amount;
        activity.payButton.setText("立即打赏\t" + activity.amount + "元");
    }
}
