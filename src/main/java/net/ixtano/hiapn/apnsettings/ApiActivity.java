/*
 * Runs without UI and answers other apps' requests about the APN switch. A status request returns
 * whether the switch is enabled plus a feature flag; a switch request sets or toggles the state
 * and returns the new one. Every path refreshes widgets and finishes at once.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class ApiActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApnStatusManager statusManager = ApnUtil.getSwitcher(this);
		Intent intent = this.getIntent();
		if (intent!=null) {
			String action = intent.getAction();
			if ("net.ixtano.hiapn.intent.action.STATUS_REQUEST".equals(action)) {
				Intent resultIntent = new Intent("net.ixtano.hiapn.intent.action.STATUS_RESPONSE");
				// APN_FEATURE is 0 when the default APN's network type is "Net", and 1 otherwise.
				resultIntent.putExtra("APN_STATE", statusManager.isEnabled()?1:0);
				resultIntent.putExtra("APN_FEATURE", 
						"Net".equals(ApnUtil.getNetworkType(ApnUtil.getSwitcher(this).getDefaultApn()))?0:1);
				setResult(RESULT_OK, resultIntent);
			} else if ("net.ixtano.hiapn.intent.action.SWITCH_REQUEST".equals(action)) {
				Integer state = null;
				String fromApp = null;
				Bundle bundle = intent.getExtras();
				if (bundle!=null) {
					state = (Integer) bundle.get("TARGET_APN_STATE");
					fromApp = (String) bundle.get("FROM_APP_NAME");
				} 
				if (fromApp!=null) {
					Toast.makeText(this,"APN Switch from APP:"+fromApp, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this,"APN Switch from unknown APP", Toast.LENGTH_SHORT).show();
				}
				// A non-zero TARGET_APN_STATE enables and zero disables; a missing extra toggles
				// the current state.
				if (state!=null) {
					if (state!=0) {
						statusManager.setEnabled(true);
					} else {
						statusManager.setEnabled(false);
					}
				} else {
					statusManager.toggle();
				}
				Intent resultIntent = new Intent("net.ixtano.hiapn.intent.action.SWITCH_RESPONSE");
				resultIntent.putExtra("TARGET_APN_STATE", statusManager.isEnabled()?1:0);
				setResult(RESULT_OK, resultIntent);
			} 
		} else {
			// With no intent the caller gets RESULT_CANCELED; an unrecognised action sets no
			// result here.
			setResult(RESULT_CANCELED);
		}
		ApnUtil.notifyWidgetUpdate(this,this.getClass());
		finish();
	}

}
