/*
 * Robolectric tests of the theme screen: the stored index chooses the label and toolbar colour, a
 * pick saves its index, and the new colour shows on both settings screens.
 */
package com.brasania.dailystatus;

import static com.brasania.dailystatus.SettingActivityTest.label;
import static com.brasania.dailystatus.SettingActivityTest.toolbarColour;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.brasania.util.ApplicationContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Theme_SettingActivityTest {

	@Test
	public void opensShowingStoredTheme() {
		// Each test starts with empty preferences, so getNight reads 0 and the first theme is
		// shown.
		Theme_SettingActivity activity = Robolectric.setupActivity(Theme_SettingActivity.class);
		assertEquals("BlueViolet_Theme", label(activity, R.id.tv_viewnight));
		assertEquals(0xFF8A2BE2, toolbarColour(activity));

		// Index 5 is stored before a second screen is built, which must show the matching name and
		// colour.
		ApplicationContextHolder.getAppInstance().saveNight(5);
		activity = Robolectric.setupActivity(Theme_SettingActivity.class);
		assertEquals("ForestGreen_Theme", label(activity, R.id.tv_viewnight));
		assertEquals(0xFF228B22, toolbarColour(activity));
	}

	@Test
	public void pickedThemeIsSavedAndColoursBothScreens() {
		Theme_SettingActivity activity = Robolectric.setupActivity(Theme_SettingActivity.class);
		activity.findViewById(R.id.st_ll_night).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Change Theme Mode", shadowOf(dialog).getTitle().toString());
		assertEquals(10, dialog.getListView().getCount());
		assertEquals(0, dialog.getListView().getCheckedItemPosition());

		shadowOf(dialog).clickOnItem(9);
		assertEquals("DimGray_Theme", label(activity, R.id.tv_viewnight));
		// Unlike the font size, the theme is stored as the picked list position, 9.
		assertEquals(9, ApplicationContextHolder.getAppInstance().getNight());
		assertEquals(0xFF696969, toolbarColour(Robolectric.setupActivity(Theme_SettingActivity.class)));
		// The font-size screen colours its toolbar from the same stored index.
		assertEquals(0xFF696969, toolbarColour(Robolectric.setupActivity(SettingActivity.class)));
	}

	@Test
	public void storedIndexOutsideTheListChecksCrimson() {
		ApplicationContextHolder.getAppInstance().saveNight(12);
		Robolectric.setupActivity(Theme_SettingActivity.class).findViewById(R.id.st_ll_night).performClick();
		// Index 12 lies past the ten items, and the dialog then checks position 1 rather than
		// failing.
		assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}
}
