// Stand-in for an MTK phone's handling of android.intent.action.DATA_DEFAULT_SIM: the phone makes
// the SIM with the extra "simid" its data SIM (0: data off) and records it in the system setting
// gprs_connection_sim_setting. Registered by standin.Phone.
package standin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class DataSimReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Settings.System.putLong(context.getContentResolver(), "gprs_connection_sim_setting", intent.getLongExtra("simid", 0));
	}
}
