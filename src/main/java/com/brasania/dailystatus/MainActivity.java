/*
 * Launcher screen that wires its two buttons to one click handler, which starts the font-size
 * screen or the theme screen by the clicked view's id.
 */
package com.brasania.dailystatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * Main screen, the app's launcher: both settings screens return here. Its buttons open the
 * font-size screen and the theme screen.
 */
public class MainActivity extends ActionBarActivity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.btn_fontSize).setOnClickListener(this);
		findViewById(R.id.btn_theme).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Ids other than the two buttons fall through the switch and start nothing.
		switch(v.getId()){
			case R.id.btn_fontSize :
				startActivity(new Intent(MainActivity.this, SettingActivity.class));
				break;
			case R.id.btn_theme :
				startActivity(new Intent(MainActivity.this, Theme_SettingActivity.class));
				break;
		}
	}
}
