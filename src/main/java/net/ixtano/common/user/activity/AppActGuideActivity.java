/*
 * Shows the device id, and on Activate posts it with the package name to ACTIVATE_URL from a
 * background thread; the answer is read back on the UI thread. The button stays disabled from the
 * click until an answer or a network error is shown, so only one request runs at a time. A grant
 * stores the VIP flag and the user name in UserManager's preferences and replaces this screen with
 * one of two success screens. A refusal stays on screen and the button is enabled again.
 */
package net.ixtano.common.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.ixtano.common.user.UserManager;
import net.ixtano.common.util.CommonUtils;
import net.ixtano.common.util.HttpUtils;
import net.ixtano.common.util.Logger;
import net.ixtano.hiapn.apnsettings.R;

import java.io.IOException;

/**
 * How to get the paid version, and the Activate button: sends "imei=DEVICE_ID&package=PACKAGE" to
 * the licence server, which answers "granted" or "granted:USER_NAME" to grant the activation; any
 * other answer is a refusal and is shown as it is.
 */
public class AppActGuideActivity extends Activity {
	static final String ACTIVATE_URL = "http://www.apps-vendor.example/user/activate.php";

	private Button activateButton;
	private TextView answerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_user_act_guide);
		// The same id is shown on screen and sent to the server; it is final so the click listener
		// can capture it.
		final String deviceId = CommonUtils.getDeviceId2(this);
		((TextView) findViewById(R.id.imeiTV)).setText(getString(R.string.act_device_id, deviceId));
		answerView = (TextView) findViewById(R.id.act_answer);
		activateButton = (Button) findViewById(R.id.activateBtn);
		activateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activate(deviceId);
			}
		});
	}

	private void activate(final String deviceId) {
		activateButton.setEnabled(false);
		answerView.setText(R.string.act_requesting);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Stays null when the request throws, and showAnswer treats null as a network
				// error.
				String answer = null;
				try {
					answer = HttpUtils.post(ACTIVATE_URL, "imei=" + deviceId + "&package=" + getPackageName());
				} catch (IOException e) {
					Logger.error(AppActGuideActivity.this, "activation request failed", e);
				}
				final String result = answer;
				// Views may only be touched on the UI thread, so the result is posted back there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showAnswer(result);
					}
				});
			}
		}).start();
	}

	private void showAnswer(String answer) {
		activateButton.setEnabled(true);
		if (answer == null) {
			answerView.setText(R.string.act_network_error);
		} else if (answer.equals("granted") || answer.startsWith("granted:")) {
			// For "granted:abc" the name is "abc". For a plain "granted" the name is the empty
			// string, and the trim check below then picks the first success screen.
			String userName = answer.startsWith("granted:") ? answer.substring("granted:".length()) : "";
			getSharedPreferences(UserManager.PREFS_NAME, MODE_PRIVATE).edit().putBoolean(UserManager.KEY_VIP, true)
					.putString(UserManager.KEY_VIP_USERNAME, userName).commit();
			startActivity(new Intent(this, userName.trim().equals("") ? AppActSuccess1Activity.class
					: AppActSuccess2Activity.class));
			finish();
		} else {
			answerView.setText(answer);
		}
	}
}
