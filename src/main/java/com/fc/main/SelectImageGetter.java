/*
 * Html.ImageGetter that turns an img source into a drawable read from the app assets and scaled by
 * the activity's computeScale factor; a missing or undecodable asset yields null.
 */
package com.fc.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

class SelectImageGetter implements Html.ImageGetter {
	final SelectActivity activity;

	SelectImageGetter(SelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public Drawable getDrawable(String source) {
		System.out.println("参数" + source);
		Drawable drawable = null;
		Bitmap bitmap = null;
		// try-with-resources closes the asset stream even when decoding fails.
		try (InputStream in = activity.getAssets().open(source)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (bitmap != null) {
			drawable = new BitmapDrawable(bitmap);
		}
		if (drawable != null) {
			int ratio = activity.computeScale(drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			// Both sides are multiplied by the integer ratio; a 40x20 image with ratio 2 gets
			// bounds 80x40.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * ratio,
					drawable.getIntrinsicHeight() * ratio);
		}
		return drawable;
	}
}
