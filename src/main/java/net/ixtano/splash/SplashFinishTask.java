/*
 * Runs on the UI thread after the splash delay to close the splash and record that it was shown
 * once more.
 */
package net.ixtano.splash;

import android.app.Activity;
import android.preference.PreferenceManager;

final class SplashFinishTask implements Runnable {
    final SplashDelayTask delayTask;
    private final Activity activity;

    private final SplashCallback callback;

    private final int showCount;

    SplashFinishTask(final SplashDelayTask delayTask, final Activity activity,
	    final int showCount, final SplashCallback callback) {
	this.delayTask = delayTask;
	this.activity = activity;
	this.showCount = showCount;
	this.callback = callback;
    }

    @Override
	public final void run() {
	activity.finishActivity(1);

	// Storing showCount + 1 (for example 2 becomes 3) ends the splash, since SplashLauncher
	// requires a count below 3.
	PreferenceManager
		.getDefaultSharedPreferences(activity)
		.edit()
		.putInt("pref_splash_show_action", showCount + 1)
		.commit();

	if (callback != null) {
	    callback.onSplashFinished();
	}
    }
}
