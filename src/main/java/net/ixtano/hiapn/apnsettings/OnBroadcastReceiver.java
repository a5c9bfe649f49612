/*
 * On every broadcast it receives, loads test mode and re-registers observers. It forwards
 * connectivity changes to ApnUtil and notifies widgets on media mount or user present. Finally it
 * asks PushUtil to refresh all three widget providers.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import net.ixtano.common.util.CommonUtils;
import net.ixtano.common.util.Logger;
import net.ixtano.common.push.PushUtil;

public class OnBroadcastReceiver extends BroadcastReceiver {

	public void onReceive(Context context, Intent intent) {
		CommonUtils.loadTestMode(context);
		String action = intent.getAction();
		Logger.debug(this, "OnBroadcastReceiver from APN, action:"+ action);
		ApnUtil.registerObservers(context);
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			ApnUtil.onConnectivityChanged(context, intent.getExtras());
		}
		if (Intent.ACTION_MEDIA_MOUNTED.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
			ApnUtil.notifyWidgetUpdate(context,this.getClass());
		}
		// This refresh runs for every action, not only those matched above.
		PushUtil.updateWidgets(context,1, new Class[] { HiApnWidgetProvider.class,
				HiApnRotaterWidgetProvider.class, HiApnSwitcherWidgetProvider.class });
	}

}
