/*
 * Shows the splash while the stored display count is below 3. It starts Splash for result with
 * request code 1 and posts a SplashDelayTask on a new HandlerThread, whose follow-up task finishes
 * that request and increments the count.
 */
package net.ixtano.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;

import net.ixtano.hiapn.apnsettings.R;

public final class SplashLauncher {
	public static boolean showSplash(Activity activity, String appName,
			SplashCallback callback) {
		int displayActionCount = PreferenceManager
				.getDefaultSharedPreferences(activity).getInt(
						"pref_splash_show_action", 0);

		// A missing count reads as 0; the return value tells the caller whether a splash was
		// started.
		boolean needShow = displayActionCount < 3;

		if (needShow) {
			Intent launcher = new Intent(activity, Splash.class);

			launcher.putExtra("appname", appName);
			launcher.putExtra("logo", R.drawable.splash_logo);

			activity.startActivityForResult(launcher, 1);

			HandlerThread handlerThread = new HandlerThread(
					activity.getPackageName());

			handlerThread.start();

			Handler task = new Handler(handlerThread.getLooper());

			task.post(new SplashDelayTask(callback, activity,
					displayActionCount));
		}

		return needShow;
	}
}
