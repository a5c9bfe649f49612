package net.ixtano.hiapn.apnsettings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class SaveSettingsClickListener implements View.OnClickListener {
	final PreferenceActivity activity;
	private final SharedPreferences preferences;

	SaveSettingsClickListener(PreferenceActivity paramPreferenceActivity,
			SharedPreferences paramSharedPreferences) {
		this.activity = paramPreferenceActivity;
		this.preferences = paramSharedPreferences;
	}

	@Override
	public final void onClick(View paramView) {
		SharedPreferences.Editor localEditor = this.preferences.edit();

		localEditor
				.putString("SETTING_SKIN", this.activity.skinName);

		this.activity.keepMmsEnabled = this.activity.keepMmsCheckBox
				.isChecked();

		localEditor.putBoolean("keep_mms_enabled",
				this.activity.keepMmsEnabled);

		int settingSolution = Integer.parseInt(this.preferences.getString(
				"apn_switcher_solution", ApnDefaults.sdkSolutionCode));

		if (settingSolution != this.activity.apnSolution) {

			localEditor.putString("apn_switcher_solution",
					String.valueOf(this.activity.apnSolution));

			/** 释放当前的APN切换器，这样才能获取最新的切换方案 */
			ApnUtil.releaseSwitcher();
		}

		this.activity.apnOnChecked = this.activity.apnOnCheckBox.isChecked();
		this.activity.apnOffChecked = this.activity.apnOffCheckBox.isChecked();

		localEditor.putBoolean("WHEN_APN_ON_CHECKED",
				this.activity.apnOnChecked);
		localEditor.putBoolean("WHEN_APN_OFF_CHECKED",
				this.activity.apnOffChecked);
		localEditor.putInt("WHEN_APN_ON_ACTION", this.activity.apnOnAction);
		localEditor.putInt("WHEN_APN_OFF_ACTION", this.activity.apnOffAction);

		this.activity.wifiOnChecked = this.activity.wifiOnCheckBox
				.isChecked();
		this.activity.wifiOffChecked = this.activity.wifiOffCheckBox
				.isChecked();

		localEditor.putBoolean("WHEN_WIFI_ON_CHECKED",
				this.activity.wifiOnChecked);
		localEditor.putBoolean("WHEN_WIFI_OFF_CHECKED",
				this.activity.wifiOffChecked);
		localEditor.putInt("WHEN_WIFI_ON_ACTION", this.activity.wifiOnAction);
		localEditor
				.putInt("WHEN_WIFI_OFF_ACTION", this.activity.wifiOffAction);

		this.activity.apnAlarmEnabled = this.activity.alarmCheckBox
				.isChecked();

		localEditor.putBoolean("apn_alarm_enable",
				this.activity.apnAlarmEnabled);

		this.activity.pushSwitcherEnabled = this.activity.pushCheckBox
				.isChecked();

		localEditor.putBoolean("KEY_SWITCHER_APP_PUSH",
				this.activity.pushSwitcherEnabled);

		this.activity.bootSettingEnabled = this.activity.bootCheckBox
				.isChecked();

		localEditor.putBoolean("p_boot_apn_setting_enabled",
				this.activity.bootSettingEnabled);

		this.activity.clickToDisableAd = this.activity.adCheckBox
				.isChecked();

		localEditor.putBoolean("click_to_disable_ad",
				this.activity.clickToDisableAd);

		localEditor.commit();

		Toast.makeText(this.activity,
				this.activity.getString(R.string.msg_settings_commit),
				Toast.LENGTH_SHORT).show();

		ApnUtil.notifyWidgetUpdate(activity.getApplicationContext(), getClass());

		this.activity.finish();
	}
}
