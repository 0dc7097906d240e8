/*
 * Application subclass that publishes itself through a static field and wraps one private
 * preferences file, storing the font value under "font" and the theme index under "night" as ints.
 */
package com.brasania.util;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The app's Application, named by the manifest. It holds itself for the screens and keeps the
 * font size and the theme index in the app's SharedPreferences; each reads 0 when none is stored.
 */
public class ApplicationContextHolder extends Application {

	private static ApplicationContextHolder appInstance;
	private SharedPreferences prefs;

	@Override
	public void onCreate() {
		super.onCreate();
		// Until this runs, getAppInstance returns null and the getters have no prefs to read.
		appInstance = this;
		prefs = getSharedPreferences("settings", MODE_PRIVATE);
	}

	public static ApplicationContextHolder getAppInstance() {
		return appInstance;
	}

	public int getFont() {
		return prefs.getInt("font", 0);
	}

	public void saveFont(int font) {
		prefs.edit().putInt("font", font).commit();
	}

	public int getNight() {
		return prefs.getInt("night", 0);
	}

	public void saveNight(int night) {
		prefs.edit().putInt("night", night).commit();
	}
}
