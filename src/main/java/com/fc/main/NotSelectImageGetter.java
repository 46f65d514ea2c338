/*
 * Html.ImageGetter for NotSelectActivity. It treats each img source as a path inside the app's
 * assets, decodes it into a BitmapDrawable and sizes it by the activity's computeScale factor. It
 * returns null when the asset cannot be opened or decoded.
 */
package com.fc.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

class NotSelectImageGetter implements Html.ImageGetter {
    final NotSelectActivity activity;

    NotSelectImageGetter(NotSelectActivity notSelectActivity) {
        activity = notSelectActivity;
    }

    @Override
    public Drawable getDrawable(String source) {

        System.out.println("参数" + source);
        Drawable drawable = null;
        Bitmap bm = null;
        // try-with-resources closes the asset stream even if decoding fails; an IOException leaves
        // bm null, so null is returned.
        try (InputStream in = activity.getAssets().open(source)) {
            bm = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bm != null) {
            drawable = new BitmapDrawable(bm);
        }
        if (drawable != null) {
            // Bounds are the intrinsic size times the returned integer factor; a factor of 3 lays
            // out a 100x40 image as 300x120.
            int scale = activity.computeScale(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.setBounds(0, 0,
                    scale * drawable.getIntrinsicWidth(),
                    scale * drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
