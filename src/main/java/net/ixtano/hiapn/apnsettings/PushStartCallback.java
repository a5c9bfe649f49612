/*
 * Once the splash screen reports that it has finished, starts the push service with the activity
 * as context; nothing else is done.
 */
package net.ixtano.hiapn.apnsettings;

import net.ixtano.common.push.PushManager;
import net.ixtano.splash.SplashCallback;

final class PushStartCallback implements SplashCallback {
	final InitialActivity activity;

	PushStartCallback(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}
	@Override
	public final void onSplashFinished() {
		// 启动push服务
		PushManager.start(activity);
	}
}
