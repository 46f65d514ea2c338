/*
 * Maps a tap in MainActivity's paged menu grid to a screen. The tapped position becomes an
 * absolute slot through the activity's pageIndex, and a switch starts the matching activity. It
 * passes a title extra for the two question banks, and slot 7 is gated on the donation preference
 * in the same way as DonationCheckListener.
 */
package com.fc.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MenuItemClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Six items per page. Position 1 on page 1 gives 1*6+1 = 7, the donation-gated slot, while
        // position 1 on page 0 gives 1, the operation-question bank. Slots above 7 match no case
        // and do nothing.
        int realPos = activity.pageIndex * 6 + position;
        Intent intent = new Intent();
        switch (realPos) {
            case 0:
                intent.setClass(activity, SelectActivity.class);
                // Only slots 0 and 1 add a "title" extra; the other slots start their screen with
                // a bare intent.
                intent.putExtra("title", "选择题题库");
                activity.startActivity(intent);
                break;
            case 1:
                intent.setClass(activity, NotSelectActivity.class);
                intent.putExtra("title", "操作题题库");
                activity.startActivity(intent);
                break;
            case 2:
                intent.setClass(activity, ShouCangActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
                intent.setClass(activity, ReDoActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
                intent.setClass(activity, DaGangActivity.class);
                activity.startActivity(intent);
                break;
            case 5:
                intent.setClass(activity, JiQiaoActivity.class);
                activity.startActivity(intent);
                break;
            case 6:
                intent.setClass(activity, JuanZengActivity.class);
                activity.startActivity(intent);
                break;
            case 7:
                SharedPreferences sp = activity.getSharedPreferences(
                        "fc", Context.MODE_PRIVATE);
                String flag = sp.getString("donation", "");
                // Without "open" under "donation", no activity starts and only the toast appears.
                if (flag != null && flag.equals("open")) {
                    intent.setClass(activity, PCActivity.class);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "手机端打赏成功后，电脑端模拟软件免费赠送，请先打赏，谢谢",
                            Toast.LENGTH_LONG)
                            .show();
                }
        }
    }
}
