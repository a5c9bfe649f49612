/*
 * Keeps the activity's hotspot toggle in step with hotspot state broadcasts. Transitional states
 * show a progress label and disable the toggle, settled states set the checked state and re-enable
 * it, and a failure unchecks it with a failure label.
 */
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
		// Other actions delivered to this receiver are ignored.
		if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(intent.getAction())) {
			// A missing extra gives -1, which matches no case, so the toggle is left unchanged.
			int wifiApState = intent.getIntExtra("wifi_state", -1);
			Logger.debug(this, ">>>>>>>>>>>>>>>>>>>>>>>>>State:" + wifiApState);
			// After a disabling or enabling state the toggle stays disabled until a disabled,
			// enabled or failed state arrives. The settled cases change only the checked state and
			// the enabled flag, not the label text.
			switch (wifiApState) {
			case 0: // WIFI_AP_STATE_DISABLING
				activity.wifiApToggle.setText(activity.getString(R.string.camera_flash_closing));
				activity.wifiApToggle.setEnabled(false);
				break;
			case 1: // WIFI_AP_STATE_DISABLED
				activity.wifiApToggle.setChecked(false);
				activity.wifiApToggle.setEnabled(true);
				break;
			case 2: // WIFI_AP_STATE_ENABLING
				activity.wifiApToggle.setText(activity.getString(R.string.camera_flash_opening));
				activity.wifiApToggle.setEnabled(false);
				break;
			case 3: // WIFI_AP_STATE_ENABLED
				activity.wifiApToggle.setChecked(true);
				activity.wifiApToggle.setEnabled(true);
				break;
			case 4: // WIFI_AP_STATE_FAILED
				activity.wifiApToggle.setChecked(false);
				activity.wifiApToggle.setText(activity.getString(R.string.quickhotspot_title_failed));
				activity.wifiApToggle.setEnabled(true);
				break;
			}
		}
	}
}
