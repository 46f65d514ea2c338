/*
 * Settings screen. onCreate inflates activity_set; initViews then finds the title bar, a contact
 * text and six icon views, and bindListeners gives each of them its own listener class built with
 * this activity. The three public methods that take a View have the signature that the
 * android:onClick layout attribute requires, and they start the donation screen, run an update
 * check, or open the privacy page.
 */
package com.fc.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fc.util.UpdateChecker;

public class SetActivity extends Activity {
	private ImageView backButton;
	private TextView  titleView;
	private TextView qqView;
	/**
	 * Package-visible constant, so other classes in com.fc.main can read it.
	 */
	final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
	private ImageView msIcon1,msIcon2,cIcon,accessIcon,vbIcon,netIcon;

	/**
	 * Must run after setContentView, because every lookup needs the inflated layout; bindListeners
	 * then depends on all eight view fields it sets.
	 */
	private void initViews(){
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("设置");
		
		qqView =  (TextView)findViewById(R.id.settings_qq_context);
		
		msIcon1 = (ImageView)findViewById(R.id.index_home_MS1);
		msIcon2 = (ImageView)findViewById(R.id.index_home_MS2);
		cIcon = (ImageView)findViewById(R.id.index_home_C2);
		accessIcon = (ImageView)findViewById(R.id.index_home_Access2);
		vbIcon = (ImageView)findViewById(R.id.index_home_VB2);
		netIcon = (ImageView)findViewById(R.id.index_home_Net3);
	}
	
	private void bindListeners(){
		backButton.setOnClickListener(new SetFinishListener(this));
		qqView.setOnClickListener(new QqClickListener(this));
		msIcon1.setOnClickListener(new SetRateListener(this));
		msIcon2.setOnClickListener(new MsIcon2ClickListener(this));
		cIcon.setOnClickListener(new CIconClickListener(this));
		accessIcon.setOnClickListener(new AccessIconClickListener(this));
		vbIcon.setOnClickListener(new VbIconClickListener(this));
		netIcon.setOnClickListener(new NetIconClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_set);
		
		initViews();
		bindListeners();

	}
	

	public void setting_money(View v) {
		Intent intent = new Intent(this, JuanZengActivity.class);
		startActivity(intent);
	}
	public void setting_update(View v) {
		// Creates a new UpdateChecker with this activity on each tap and leaves the whole check to
		// it.
		new UpdateChecker(this).checkForUpdate();
	}
	
	public void setting_yszc(View v) {
		Intent intent = new Intent(this, YSZCActivity.class);
		startActivity(intent);
	}
	
}
