package net.ixtano.hiapn.apnsettings;

import android.content.Context;

final class BootApnRunnable implements Runnable {
	final OnBootReceiver receiver;
	private final Context context;

	BootApnRunnable(OnBootReceiver paramOnBootReceiver, Context paramContext) {
		this.receiver = paramOnBootReceiver;
		this.context = paramContext;
	}

	@Override
	public final void run() {
		ApnUtil.onBootApnSetup(this.context);
	}
}
