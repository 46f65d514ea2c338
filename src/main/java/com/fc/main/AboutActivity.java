package com.fc.main;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen; its one button opens the main menu.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// The only way from this screen to the main menu.
		findViewById(R.id.about_enter).setOnClickListener(new AboutToMainListener(this));
	}
}
