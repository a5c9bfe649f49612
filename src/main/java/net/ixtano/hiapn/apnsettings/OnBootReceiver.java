/*
 * At boot, registers APN observers and posts a BootApnRunnable on the main thread. It runs
 * immediately when the SIM operator is readable, and after a 10-second delay when the operator is
 * null or blank.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import net.ixtano.common.util.Logger;

public class OnBootReceiver extends BroadcastReceiver {

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Logger.debug(this, "OnBootReceiver from APN,action="+action);
		if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
			ApnUtil.registerObservers(context);
			long duration = 0;
			String simOperator = ApnUtil.getSimOperator(context);
			if (simOperator==null || simOperator.trim().equals(""))
				duration = 10000;
			Handler aHandler = new Handler();
			aHandler.postDelayed(new BootApnRunnable(this,context), duration);
		}
	}
}
