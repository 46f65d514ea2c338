/*
 * Click handler that ends the settings activity by calling its finish method.
 */
package com.fc.main;

import android.view.View;
import android.view.View.OnClickListener;

class SetFinishListener implements OnClickListener{
	final SetActivity activity;
	SetFinishListener(SetActivity setActivity){
		this.activity = setActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();		
	}
}
