/*
 * Lets the user pick a text size from seven fixed values (16 to 28) and stores the choice through
 * the ApplicationContextHolder instance, which also supplies the theme index used to color the
 * toolbar. onCreate reads both stored values to set up the screen. A tap on the font-size row
 * opens a single-choice dialog, and the dialog listener saves the picked size and updates the
 * label at once. Leaving by back or by the up button returns to MainActivity.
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

public class SettingActivity extends ActionBarActivity implements View.OnClickListener{

	/**
	 * Assigned in onCreate; onClick and onclickdialog read and write the font through it, so both
	 * rely on onCreate having run first.
	 */
	ApplicationContextHolder Appc;
	private TextView tvFontSize;
	
	
	/**
	 * The seven allowed sizes, whose order from 16 to 28 matches dialog positions 0 to 6.
	 */
	public static final int Font_16 = 16;
	public static final int Font_18 = 18;
	public static final int Font_20 = 20;
	public static final int Font_22 = 22;
	public static final int Font_24 = 24;
	public static final int Font_26 = 26;
	public static final int Font_28 = 28;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
        
     // Show the up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        
        Appc = ApplicationContextHolder.getAppInstance();
		
		tvFontSize = (TextView) findViewById(R.id.tv_viewFontSize);
		
		// The whole row takes the click, not just the label, so onClick dispatches on this row's
		// id.
		LinearLayout llfontSize = (LinearLayout) findViewById(R.id.st_ll_fontSize);
		llfontSize.setOnClickListener(this);
		
	    //toolbar change color
	    // Theme indices 0-9 pick the toolbar drawable, in the same order as
	    // Theme_SettingActivity's list. Any other value keeps the layout's background.
	    if( Appc.getNight() == 0 )
	    	toolbar.setBackgroundResource(R.drawable.theme_blueviolet);
	    else if( Appc.getNight() == 1 )
	    	toolbar.setBackgroundResource(R.drawable.theme_crimson);
	    else if( Appc.getNight() == 2 )
	    	toolbar.setBackgroundResource(R.drawable.theme_darkcyan);
	    else if( Appc.getNight() == 3 )
	    	toolbar.setBackgroundResource(R.drawable.theme_darkorchid);
	    else if( Appc.getNight() == 4 )
	    	toolbar.setBackgroundResource(R.drawable.theme_dodgerblue);
	    else if( Appc.getNight() == 5 )
	    	toolbar.setBackgroundResource(R.drawable.theme_forestgreen);
	    else if( Appc.getNight() == 6 )
	    	toolbar.setBackgroundResource(R.drawable.theme_indigo);
	    else if( Appc.getNight() == 7 )
	    	toolbar.setBackgroundResource(R.drawable.theme_mediumpurple);
	    else if( Appc.getNight() == 8 )
	    	toolbar.setBackgroundResource(R.drawable.theme_orangered);
	    else if( Appc.getNight() == 9 )
	    	toolbar.setBackgroundResource(R.drawable.theme_dimgray);
		
		int fontSize = Appc.getFont(); // if 0 not setFont so set it to 16
		// A stored size outside the seven values matches no branch and leaves the label as the
		// layout sets it.
		if(fontSize == 0 || fontSize == Font_16)
			tvFontSize.setText("FontSize-" + Font_16);
		else if(fontSize == Font_18)
			tvFontSize.setText("FontSize-" + Font_18);
		else if( fontSize == Font_20 )
			tvFontSize.setText("FontSize-" + Font_20);
		else if( fontSize == Font_22 )
			tvFontSize.setText("FontSize-" + Font_22);
		else if( fontSize == Font_24 )
			tvFontSize.setText("FontSize-" + Font_24);
		else if( fontSize == Font_26 )
			tvFontSize.setText("FontSize-" + Font_26);
		else if( fontSize == Font_28 )
			tvFontSize.setText("FontSize-" + Font_28);
       
	}
	
	@Override
     public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
      // android.R.id.home is the up button enabled above, so up and back share one path to
      // MainActivity.
      case android.R.id.home:
    	  onBackPressed();
          return true;
      default:
          return super.onOptionsItemSelected(item);
      }
     }
	
	/**
	 * Maps the tapped position to a size, for example position 3 saves 22 and shows "FontSize-22".
	 * Saving comes before the label update. Dismissing here means one tap both picks and closes
	 * the dialog.
	 */
	DialogInterface.OnClickListener onclickdialog = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int pos) {
			if(pos == 0)
			{
				Appc.saveFont(Font_16); 
				tvFontSize.setText("FontSize-" + Font_16); 
				dialog.dismiss();
			}
			else if(pos == 1)
			{
				Appc.saveFont(Font_18);
				tvFontSize.setText("FontSize-" + Font_18); 
				dialog.dismiss();
			}	
			else if(pos == 2)
			{
				Appc.saveFont(Font_20); 
				tvFontSize.setText("FontSize-" + Font_20); 
				dialog.dismiss();
			}
			else if(pos == 3)
			{
				Appc.saveFont(Font_22); 
				tvFontSize.setText("FontSize-" + Font_22); 
				dialog.dismiss();
			}
			else if(pos == 4)
			{
				Appc.saveFont(Font_24); 
				tvFontSize.setText("FontSize-" + Font_24); 
				dialog.dismiss();
			}
			else if(pos == 5)
			{
				Appc.saveFont(Font_26); 
				tvFontSize.setText("FontSize-" + Font_26); 
				dialog.dismiss();
			}
			else if(pos == 6)
			{
				Appc.saveFont(Font_28); 
				tvFontSize.setText("FontSize-" + Font_28); 
				dialog.dismiss();
			}
		}
	};
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.st_ll_fontSize :
				final CharSequence[] fontSizeItems = {"FontSize-" + Font_16, "FontSize-" + Font_18, "FontSize-" + Font_20, "FontSize-" + Font_22, "FontSize-" + Font_24, "FontSize-" + Font_26, "FontSize-" + Font_28};
				// Starts at 1, so a stored size matching none of the seven values preselects
				// FontSize-18. As in onCreate, 0 is treated like 16.
				int pos = 1;
				int size = Appc.getFont();
				if(size == 0 || size == Font_16) pos = 0;
				else if(size == Font_18) pos = 1;
				else if(size == Font_20) pos = 2;
				else if(size == Font_22) pos = 3;
				else if(size == Font_24) pos = 4;
				else if(size == Font_26) pos = 5;
				else if(size == Font_28) pos = 6;
					
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
			    builder.setTitle("Change Font Size");
			    // pos marks the current size as checked. The item order must keep matching the
			    // positions handled by onclickdialog.
			    builder.setSingleChoiceItems(fontSizeItems, pos, onclickdialog);
			    builder.create().show();
			    break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this screen, then MainActivity is started. With
		// FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task has the activities above
		// it cleared rather than a second copy being stacked.
		super.onBackPressed();
		Intent intgo = new Intent(SettingActivity.this,
				MainActivity.class);
		intgo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // to close the previous activity and start new
		startActivity(intgo);

	}
}
