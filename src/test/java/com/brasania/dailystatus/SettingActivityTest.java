/*
 * Robolectric tests of the font-size screen: label and dialog follow the stored size, a pick is
 * saved and shown, and the toolbar takes the stored theme's colour; both static helpers serve the
 * theme tests too.
 */
package com.brasania.dailystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.brasania.util.ApplicationContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * Reads the top-left pixel of the toolbar background, which must be a BitmapDrawable or the
	 * cast throws.
	 */
	static int toolbarColour(Activity activity) {
		return ((BitmapDrawable) activity.findViewById(R.id.toolbar).getBackground()).getBitmap().getPixel(0, 0);
	}

	static String label(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void opensWithDefaultSizeAndStoredThemeToolbar() {
		ApplicationContextHolder.getAppInstance().saveNight(8);
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		// With no font stored, getFont reads 0, yet the label shows 16.
		assertEquals("FontSize-16", label(activity, R.id.tv_viewFontSize));
		assertEquals(0xFFFF4500, toolbarColour(activity));
	}

	@Test
	public void pickedSizeIsSavedShownAndKept() {
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		activity.findViewById(R.id.st_ll_fontSize).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Change Font Size", shadowOf(dialog).getTitle().toString());
		assertEquals(7, dialog.getListView().getCount());
		assertEquals(0, dialog.getListView().getCheckedItemPosition());

		shadowOf(dialog).clickOnItem(3);
		assertEquals("FontSize-22", label(activity, R.id.tv_viewFontSize));
		assertFalse(dialog.isShowing());
		// The stored value is the size 22 itself, not the picked position 3.
		assertEquals(22, ApplicationContextHolder.getAppInstance().getFont());
		// A freshly created screen reads the saved size back, so the pick outlives the activity.
		assertEquals("FontSize-22", label(Robolectric.setupActivity(SettingActivity.class), R.id.tv_viewFontSize));
	}

	@Test
	public void unlistedStoredSizeKeepsLayoutLabelAndChecks18() {
		ApplicationContextHolder.getAppInstance().saveFont(30);
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		// 30 is not a listed size, so the label keeps the layout's empty text and the dialog
		// checks position 1.
		assertEquals("", label(activity, R.id.tv_viewFontSize));
		activity.findViewById(R.id.st_ll_fontSize).performClick();
		assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}
}
