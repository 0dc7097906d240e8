/*
 * Robolectric navigation tests: the manifest launches MainActivity, whose buttons start both
 * settings screens, and Up or Back on either settings screen returns to MainActivity.
 */
package com.brasania.dailystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brasania.util.ApplicationContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensBothSettingsScreens() {
		// Checks the manifest's Application is the holder and that its onCreate has already stored
		// itself.
		assertSame(RuntimeEnvironment.getApplication(), ApplicationContextHolder.getAppInstance());
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brasania.dailystatus");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		main.findViewById(R.id.btn_fontSize).performClick();
		// getNextStartedActivity removes the intent it returns, so each assertion sees only the
		// start caused by the click just before it.
		assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.btn_theme).performClick();
		assertEquals(Theme_SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void upAndBackCloseEitherSettingsScreenAndStartMain() {
		for (Class<? extends Activity> screen : new Class[] {SettingActivity.class, Theme_SettingActivity.class}) {
			// Each of the four screen and exit pairs gets a fresh activity, since the previous one
			// is finishing.
			for (boolean up : new boolean[] {true, false}) {
				Activity activity = Robolectric.setupActivity(screen);
				if (up)
					shadowOf(activity).clickMenuItem(android.R.id.home);
				else
					activity.onBackPressed();
				Intent next = shadowOf(activity).getNextStartedActivity();
				assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
				// Compares the whole flag set, so any extra flag on the intent fails the test.
				assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
				assertTrue(activity.isFinishing());
			}
		}
	}
}
