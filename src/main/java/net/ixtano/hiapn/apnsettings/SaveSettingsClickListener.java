/*
 * Saves the settings screen in one SharedPreferences edit when clicked. It copies each checkbox
 * into its PreferenceActivity field, then writes those fields along with the spinner-chosen skin,
 * solution, and APN and Wi-Fi actions under their keys. It then commits, shows a toast, asks
 * ApnUtil to refresh widgets and closes the activity.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class SaveSettingsClickListener implements View.OnClickListener {
	final PreferenceActivity activity;
	private final SharedPreferences preferences;

	SaveSettingsClickListener(PreferenceActivity activity,
			SharedPreferences preferences) {
		this.activity = activity;
		this.preferences = preferences;
	}

	@Override
	public final void onClick(View view) {
		SharedPreferences.Editor editor = this.preferences.edit();

		editor
				.putString("SETTING_SKIN", this.activity.skinName);

		this.activity.keepMmsEnabled = this.activity.keepMmsCheckBox
				.isChecked();

		editor.putBoolean("keep_mms_enabled",
				this.activity.keepMmsEnabled);

		// The solution is stored as a String and parsed back. When the key is absent,
		// ApnDefaults.sdkSolutionCode is used instead.
		int settingSolution = Integer.parseInt(this.preferences.getString(
				"apn_switcher_solution", ApnDefaults.sdkSolutionCode));

		// Only a changed solution is written and the switcher released. For example, a stored "1"
		// with spinner position 1 leaves both alone, while position 2 writes "2" and calls
		// releaseSwitcher.
		if (settingSolution != this.activity.apnSolution) {

			editor.putString("apn_switcher_solution",
					String.valueOf(this.activity.apnSolution));

			/** 释放当前的APN切换器，这样才能获取最新的切换方案 */
			ApnUtil.releaseSwitcher();
		}

		this.activity.apnOnChecked = this.activity.apnOnCheckBox.isChecked();
		this.activity.apnOffChecked = this.activity.apnOffCheckBox.isChecked();

		editor.putBoolean("WHEN_APN_ON_CHECKED",
				this.activity.apnOnChecked);
		editor.putBoolean("WHEN_APN_OFF_CHECKED",
				this.activity.apnOffChecked);
		editor.putInt("WHEN_APN_ON_ACTION", this.activity.apnOnAction);
		editor.putInt("WHEN_APN_OFF_ACTION", this.activity.apnOffAction);

		this.activity.wifiOnChecked = this.activity.wifiOnCheckBox
				.isChecked();
		this.activity.wifiOffChecked = this.activity.wifiOffCheckBox
				.isChecked();

		editor.putBoolean("WHEN_WIFI_ON_CHECKED",
				this.activity.wifiOnChecked);
		editor.putBoolean("WHEN_WIFI_OFF_CHECKED",
				this.activity.wifiOffChecked);
		editor.putInt("WHEN_WIFI_ON_ACTION", this.activity.wifiOnAction);
		editor
				.putInt("WHEN_WIFI_OFF_ACTION", this.activity.wifiOffAction);

		this.activity.apnAlarmEnabled = this.activity.alarmCheckBox
				.isChecked();

		editor.putBoolean("apn_alarm_enable",
				this.activity.apnAlarmEnabled);

		this.activity.pushSwitcherEnabled = this.activity.pushCheckBox
				.isChecked();

		editor.putBoolean("KEY_SWITCHER_APP_PUSH",
				this.activity.pushSwitcherEnabled);

		this.activity.bootSettingEnabled = this.activity.bootCheckBox
				.isChecked();

		editor.putBoolean("p_boot_apn_setting_enabled",
				this.activity.bootSettingEnabled);

		this.activity.clickToDisableAd = this.activity.adCheckBox
				.isChecked();

		editor.putBoolean("click_to_disable_ad",
				this.activity.clickToDisableAd);

		// commit writes synchronously, so the values are stored before the widget update and
		// finish below.
		editor.commit();

		Toast.makeText(this.activity,
				this.activity.getString(R.string.msg_settings_commit),
				Toast.LENGTH_SHORT).show();

		// The widget update is requested with the application context, so it does not depend on
		// the activity that is about to finish.
		ApnUtil.notifyWidgetUpdate(activity.getApplicationContext(), getClass());

		// finish comes last, after every field has been copied and saved.
		this.activity.finish();
	}
}
