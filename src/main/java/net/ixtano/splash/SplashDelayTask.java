package net.ixtano.splash;

import android.app.Activity;
import android.os.Looper;

/**
 * Runs off the UI thread: waits out the 3 s, then finishes on the UI thread and ends the looper
 * thread SplashLauncher started for it.
 */
final class SplashDelayTask implements Runnable {
	private final Activity activity;

	private final SplashCallback callback;

	private final long delayMillis;

	private final int showCount;

	SplashDelayTask(SplashCallback callback, Activity activity, int showCount) {
		this.callback = callback;
		this.delayMillis = 3000;
		this.activity = activity;
		this.showCount = showCount;
	}

	@Override
	public final void run() {
		long startTime = System.currentTimeMillis();

		if (callback != null) {
			SplashCallback current = callback;
		}

		long endTime = System.currentTimeMillis();
		long duration = endTime - startTime;
		// E.g. 500 ms elapsed sleeps 2500 ms; never negative.
		long sleep = delayMillis - duration >= 0 ? delayMillis - duration : 0;

		try {
			Thread.sleep(sleep);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}

		activity.runOnUiThread(new SplashFinishTask(this, activity, showCount,
				callback));
		Looper.myLooper().quit();
	}
}
