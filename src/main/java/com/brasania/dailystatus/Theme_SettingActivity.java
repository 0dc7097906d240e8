/*
 * Lets the user choose one of ten toolbar color themes, stored as an index from 0 to 9 through the
 * shared ApplicationContextHolder instance. onCreate reads the stored index to show its name and
 * to color this screen's toolbar. A tap on the theme row opens a single-choice dialog preselected
 * at the current index, and the listener saves the picked index and renames the label. The
 * index-to-drawable mapping here must match SettingActivity's, and back and up both lead to
 * MainActivity.
 */
package com.brasania.dailystatus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasania.util.ApplicationContextHolder;

public class Theme_SettingActivity extends ActionBarActivity implements View.OnClickListener{

	/**
	 * Assigned in onCreate; onClick and onclickdialog both use it, so they depend on onCreate
	 * having run.
	 */
	ApplicationContextHolder Appc;
	private TextView tvNight;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme_setting);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
        
     // Show the up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
		
		Appc = ApplicationContextHolder.getAppInstance();
		tvNight = (TextView) findViewById(R.id.tv_viewnight);
		
		LinearLayout llNight = (LinearLayout) findViewById(R.id.st_ll_night);
		llNight.setOnClickListener(this);
		
		// Each index sets both the label and the toolbar drawable. A value outside 0 to 9 leaves
		// both as the layout defines them.
		int night = Appc.getNight();
		if(night == 0)
		{	
			tvNight.setText("BlueViolet_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_blueviolet);
		}
		else if(night == 1)
		{
			tvNight.setText("Crimson_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_crimson);
		}
		else if(night == 2)
		{
			tvNight.setText("DarkCyan_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_darkcyan);
		}
		else if(night == 3)
		{
			tvNight.setText("DarkOrchid_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_darkorchid);
		}
		else if(night == 4)
		{
			tvNight.setText("DodgerBlue_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_dodgerblue);
		}
		else if(night == 5)
		{
			tvNight.setText("ForestGreen_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_forestgreen);
		}
		else if(night == 6)
		{
			tvNight.setText("Indigo_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_indigo);
		}
		else if(night == 7)
		{
			tvNight.setText("MediumPurple_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_mediumpurple);
		}
		else if(night == 8)
		{
			tvNight.setText("OrangeRed_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_orangered);
		}
		else if(night == 9)
		{
			tvNight.setText("DimGray_Theme");
			toolbar.setBackgroundResource(R.drawable.theme_dimgray);
		}
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
     switch (item.getItemId()) {
     case android.R.id.home:
   	  // Up follows the same path as back, returning to MainActivity.
   	  onBackPressed();
         return true;
     default:
         return super.onOptionsItemSelected(item);
     }
    }

	/**
	 * Saves the tapped position as the theme index and renames the label, for example position 7
	 * saves 7 and shows "MediumPurple_Theme". The toolbar here is not recolored, so the new color
	 * appears once an onCreate that reads the index runs again, as in this screen or
	 * SettingActivity.
	 */
	DialogInterface.OnClickListener onclickdialog = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int pos) {
			if(pos == 0)
			{
				Appc.saveNight(0);
				tvNight.setText("BlueViolet_Theme");
				dialog.dismiss();
			}
			else if(pos == 1)
			{
				Appc.saveNight(1);
				tvNight.setText("Crimson_Theme");
				dialog.dismiss();
			}
			else if(pos == 2)
			{
				Appc.saveNight(2);
				tvNight.setText("DarkCyan_Theme");
				dialog.dismiss();
			}
			else if(pos == 3)
			{
				Appc.saveNight(3);
				tvNight.setText("DarkOrchid_Theme");
				dialog.dismiss();
			}
			else if(pos == 4)
			{
				Appc.saveNight(4);
				tvNight.setText("DodgerBlue_Theme");
				dialog.dismiss();
			}
			else if(pos == 5)
			{
				Appc.saveNight(5);
				tvNight.setText("ForestGreen_Theme");
				dialog.dismiss();
			}
			else if(pos == 6)
			{
				Appc.saveNight(6);
				tvNight.setText("Indigo_Theme");
				dialog.dismiss();
			}
			else if(pos == 7)
			{
				Appc.saveNight(7);
				tvNight.setText("MediumPurple_Theme");
				dialog.dismiss();
			}
			else if(pos == 8)
			{
				Appc.saveNight(8);
				tvNight.setText("OrangeRed_Theme");
				dialog.dismiss();
			}
			else if(pos == 9)
			{
				Appc.saveNight(9);
				tvNight.setText("DimGray_Theme");
				dialog.dismiss();
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.st_ll_night:
			// The array index is the value onclickdialog saves, so position 4 stores 4
			// (DodgerBlue_Theme). Reordering changes which theme every stored index means, here,
			// in onCreate and in SettingActivity's toolbar chain.
			final CharSequence[] themeItems = {"BlueViolet_Theme", "Crimson_Theme", "DarkCyan_Theme", "DarkOrchid_Theme", "DodgerBlue_Theme", "ForestGreen_Theme", "Indigo_Theme", "MediumPurple_Theme", "OrangeRed_Theme", "DimGray_Theme"};
			// Defaults to 1, so an index outside 0 to 9 preselects Crimson_Theme. Every valid
			// index maps to itself.
			int position = 1;
			int night = Appc.getNight();
			if(night == 0) position = 0;
			else if(night == 1) position = 1;
			else if(night == 2) position = 2;
			else if(night == 3) position = 3;
			else if(night == 4) position = 4;
			else if(night == 5) position = 5;
			else if(night == 6) position = 6;
			else if(night == 7) position = 7;
			else if(night == 8) position = 8;
			else if(night == 9) position = 9;
				
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Change Theme Mode");
		    // position marks the current theme as checked in the list.
		    builder.setSingleChoiceItems(themeItems, position, onclickdialog);
		    builder.create().show();
		    break;
	}
}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this screen first. The Intent then starts MainActivity, and
		// FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity in the task
		// instead of stacking a new one on top.
		super.onBackPressed();
		Intent intgo = new Intent(Theme_SettingActivity.this,
				MainActivity.class);
		intgo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // to close the previous activity and start new
		startActivity(intgo);

	}
}
