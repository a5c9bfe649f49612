package net.ixtano.hiapn.apnsettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.ixtano.common.util.Logger;

/*
 * 监听 WiFi 热点状态变化，更新热点开关按钮
 */
final class WifiApStateReceiver extends BroadcastReceiver {
	final InitialActivity activity;

	WifiApStateReceiver(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(intent.getAction())) {
			int wifiApState = intent.getIntExtra("wifi_state", -1);
			Logger.debug(this, ">>>>>>>>>>>>>>>>>>>>>>>>>State:" + wifiApState);
			switch (wifiApState) {
			case 0: // WIFI_AP_STATE_DISABLING
				activity.hotspotToggle.setText(activity.getString(R.string.camera_flash_closing));
				activity.hotspotToggle.setEnabled(false);
				break;
			case 1: // WIFI_AP_STATE_DISABLED
				activity.hotspotToggle.setChecked(false);
				activity.hotspotToggle.setEnabled(true);
				break;
			case 2: // WIFI_AP_STATE_ENABLING
				activity.hotspotToggle.setText(activity.getString(R.string.camera_flash_opening));
				activity.hotspotToggle.setEnabled(false);
				break;
			case 3: // WIFI_AP_STATE_ENABLED
				activity.hotspotToggle.setChecked(true);
				activity.hotspotToggle.setEnabled(true);
				break;
			case 4: // WIFI_AP_STATE_FAILED
				activity.hotspotToggle.setChecked(false);
				activity.hotspotToggle.setText(activity.getString(R.string.quickhotspot_title_failed));
				activity.hotspotToggle.setEnabled(true);
				break;
			}
		}
	}
}
