/*
 * Reads and writes integers in the app's default shared preferences.
 */
package net.ixtano.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsHelper {
	
	private SharedPreferences prefs;
	public PrefsHelper(Context context){
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	public int getIntPref(String key){
		// A missing key reads as 0.
		return prefs.getInt(key,0);
	}
	
	public boolean putIntPref(String key,int value){
		SharedPreferences.Editor edit = prefs.edit();
		// commit writes synchronously and returns whether the write succeeded.
		return edit.putInt(key, value).commit();
	}
}
