/*
 * Reads the activation flag and the user name from the private preferences file PREFS_NAME.
 * Separately, it tracks the last version code seen, through PrefsHelper under pref_version_code.
 */
package net.ixtano.common.user;

import android.content.Context;
import android.content.SharedPreferences;

import net.ixtano.common.util.PrefsHelper;

/**
 * Activation state. Only AppActGuideActivity writes PREFS_NAME, and only when the licence server
 * grants the activation.
 */
public final class UserManager {
	public static final String PREFS_NAME = "common_user";
	public static final String KEY_VIP = "vip";
	public static final String KEY_VIP_USERNAME = "vip_username";

	private static SharedPreferences getPrefs(Context ctx) {
		return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static boolean isVip(Context ctx) {
		// Defaults to false when the flag was never stored.
		return getPrefs(ctx).getBoolean(KEY_VIP, false);
	}

	/** The user name the activation was granted to; null when none was given. */
	public static String getVipUsername(Context ctx) {
		return getPrefs(ctx).getString(KEY_VIP_USERNAME, null);
	}

	/** True when versionCode differs from the one stored at the last call (none on a fresh install); stores it. */
	public static boolean isVersionUpgraded(Context ctx, int versionCode) {
		PrefsHelper helper = new PrefsHelper(ctx);
		// An equal code returns early without writing, so only a change is stored. After a call
		// with 4, a call with 5 returns true and a second call with 5 returns false.
		if (helper.getIntPref("pref_version_code") == versionCode) {
			return false;
		}
		helper.putIntPref("pref_version_code", versionCode);
		return true;
	}
}
