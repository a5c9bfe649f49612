/*
 * Wraps a call to ApnUtil.onBootApnSetup with the Context captured at construction, so the
 * boot-time APN setup can be handed around as a Runnable.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;

final class BootApnRunnable implements Runnable {
	final OnBootReceiver receiver;
	private final Context context;

	BootApnRunnable(OnBootReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public final void run() {
		ApnUtil.onBootApnSetup(this.context);
	}
}
