/*
 * Settings screen that loads stored preferences into spinners and check boxes and attaches a
 * listener to each widget. The listeners for skin, vendor solution and the four network-event
 * actions are given this activity, whose widgets and loaded values are package-visible fields. The
 * save button's listener also receives the preferences object used for loading, and the other
 * buttons close the screen or open a download prompt. Whether the alarm and ad options are shown
 * depends on APN control being available and on the user's VIP status.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.umeng.a.a_2;

import net.ixtano.common.user.UserManager;

/*
 * 设置项
 */
public class PreferenceActivity extends Activity {
    
	/**
	 * Labels for the two action choices. A stored action value is used directly as a spinner
	 * index, so 0 selects the first label and 1 the second.
	 */
	private String[] actionNames;
	/**
	 * Three labels for the vendor-solution spinner. The stored solution code is parsed and used as
	 * the index, so "0" selects the first entry and "2" the third.
	 */
	private String[] solutionNames;
	
	/**
	 * Index parsed from preferences; the values that match an entry are 0 to 2, the positions in
	 * solutionNames.
	 */
	int apnSolution;
	
	CheckBox apnOnCheckBox;
	CheckBox apnOffCheckBox;
	CheckBox wifiOnCheckBox;
	CheckBox wifiOffCheckBox;
	CheckBox keepMmsCheckBox;
	CheckBox alarmCheckBox;
	CheckBox pushCheckBox;
	CheckBox adCheckBox;
	CheckBox bootCheckBox;

	private Spinner skinSpinner;
	private Spinner solutionSpinner;
	private Spinner apnOnActionSpinner;
	private Spinner apnOffActionSpinner;
	private Spinner wifiOnActionSpinner;
	private Spinner wifiOffActionSpinner;
	
	/**
	 * Values read from preferences in onCreate and used as the initial check states of the boxes
	 * above.
	 */
	Boolean apnOnChecked;
	Boolean apnOffChecked;
	Boolean wifiOnChecked;
	Boolean wifiOffChecked;
	Boolean keepMmsEnabled;
	Boolean bootSettingEnabled;
	Boolean apnAlarmEnabled;
	Boolean pushSwitcherEnabled;
	Boolean clickToDisableAd;
	
	/**
	 * Action index for each network event; by default it is 1 when a network comes on and 0 when
	 * it goes off.
	 */
	int apnOnAction;
	int apnOffAction;
	int wifiOnAction;
	int wifiOffAction;
	
	/**
	 * Reassigned for each spinner group: the skin and solution spinners each get their own
	 * adapter, the two APN action spinners share one instance, and the two Wi-Fi spinners share
	 * another.
	 */
	private ArrayAdapter spinnerAdapter;
	
	private Button applyButton;
	private Button confirmButton;
	private Button backButton;
	
	/**
	 * Saved skin name, set in onCreate before indexOfSkin reads it.
	 */
	String skinName;	
	
	
	/**
	 * Searches the list linearly for skinName and returns 0, the default entry, when nothing
	 * matches. Example: with skins {default label, "Blue"} and skinName "Blue" it returns 1, while
	 * a stored "DEFAULT_SKIN" that matches no label also gives 0.
	 */
	private int indexOfSkin(String [] skinNames ){
		for (int i = 0 ; i < skinNames.length ; i ++){
			if (this.skinName.equals(skinNames[i])){
				return i;
			}
		}
		return 0;
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Built here rather than in field initialisers because getString needs the activity's
        // resources, which are available once onCreate runs.
        actionNames = new String[] { getString(R.string.switch_to_net),getString(R.string.switch_to_wap)};
        solutionNames = new String[]{getString(R.string.un_selected),getString(R.string.solution_cus_sdk), getString(R.string.solution_cus_sdk22_more)};
        
        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.setting);
        
        SharedPreferences prefs = ApnUtil.getPrefs(this);
        
        //皮肤设置
        String[] skins = SkinManager.listSkinNames(getString(R.string.default_skin));
        skinSpinner = (Spinner) findViewById(R.id.skin_spinner);
        spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, skins);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	skinSpinner.setAdapter(spinnerAdapter);
        // Falls back to "DEFAULT_SKIN" when no skin has been saved, and indexOfSkin then resolves
        // to position 0 unless a listed name equals it.
        this.skinName = prefs.getString("SETTING_SKIN", "DEFAULT_SKIN");
        skinSpinner.setSelection(indexOfSkin(skins));
        skinSpinner.setOnItemSelectedListener(new SkinSelectedListener(this,skins));
        
        /*
         * ---------------------------------------------
         * 厂商方案
         */
        solutionSpinner = (Spinner) findViewById(R.id.solution_spinner);
        spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, solutionNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The solution is stored as a string and parsed. With nothing saved it uses the SDK-based
        // code, so the spinner starts at index 2 above Froyo and at 0 on older SDKs.
        apnSolution = Integer.parseInt(prefs.getString("apn_switcher_solution", ApnDefaults.sdkSolutionCode));
    	solutionSpinner.setAdapter(spinnerAdapter);
    	// The adapter is attached before setSelection so that the index refers to an entry that
    	// exists.
    	solutionSpinner.setSelection(apnSolution);
    	solutionSpinner.setOnItemSelectedListener(new SolutionSelectedListener(this));
        
        
        keepMmsCheckBox = (CheckBox) findViewById(R.id.checkBox_MMS);
        // Keeping MMS and applying settings at boot both default to enabled when they have never
        // been saved.
        keepMmsEnabled = prefs.getBoolean("keep_mms_enabled", true);
        keepMmsCheckBox.setChecked(keepMmsEnabled);
        /*
         * -------------------------------------------
         * 开机启动 开关
         */
        bootCheckBox = (CheckBox) findViewById(R.id.checkBox_boot_setting);
        bootSettingEnabled = prefs.getBoolean("p_boot_apn_setting_enabled", true);
        bootCheckBox.setChecked(bootSettingEnabled);
        
        /*
         * --------------------------------------------
         * 移动网络变化 开关
         */
        apnOnChecked = prefs.getBoolean("WHEN_APN_ON_CHECKED", false);
        apnOffChecked = prefs.getBoolean("WHEN_APN_OFF_CHECKED", false);
        apnOnAction = prefs.getInt("WHEN_APN_ON_ACTION", 1);
        apnOffAction = prefs.getInt("WHEN_APN_OFF_ACTION", 0);
        apnOnCheckBox = (CheckBox) findViewById(R.id.checkBox_apnOn);
        apnOffCheckBox = (CheckBox) findViewById(R.id.checkBox_apnOff);
        apnOffCheckBox.setChecked(apnOffChecked);
        apnOnCheckBox.setChecked(apnOnChecked);
        apnOnActionSpinner = (Spinner) findViewById(R.id.apn_on_action_spinner);
        apnOffActionSpinner = (Spinner) findViewById(R.id.apn_off_action_spinner);
        // A single adapter serves both APN spinners, because they offer the same two choices.
        spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, actionNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        apnOnActionSpinner.setAdapter(spinnerAdapter);
        apnOffActionSpinner.setAdapter(spinnerAdapter);
        // Stored action ints index actionNames directly; with nothing saved, the on-spinner shows
        // the second label and the off-spinner the first.
        apnOnActionSpinner.setSelection(apnOnAction);
        apnOffActionSpinner.setSelection(apnOffAction);
        apnOnActionSpinner.setOnItemSelectedListener(new WhenApnOnActionListener(this));
        apnOffActionSpinner.setOnItemSelectedListener(new WhenApnOffActionListener(this));
        
        /*
         * --------------------------------------------
         * WiFi 变化 开关
         */
        wifiOnChecked = prefs.getBoolean("WHEN_WIFI_ON_CHECKED", false);
        wifiOffChecked = prefs.getBoolean("WHEN_WIFI_OFF_CHECKED", false);
        wifiOnAction = prefs.getInt("WHEN_WIFI_ON_ACTION", 1);
        wifiOffAction = prefs.getInt("WHEN_WIFI_OFF_ACTION", 0);
        wifiOnCheckBox = (CheckBox) findViewById(R.id.checkBox_wifiOn);
        wifiOffCheckBox = (CheckBox) findViewById(R.id.checkBox_wifiOff);
        wifiOffCheckBox.setChecked(wifiOffChecked);
        wifiOnCheckBox.setChecked(wifiOnChecked);
        wifiOnActionSpinner = (Spinner) findViewById(R.id.wifi_on_action_spinner);
        wifiOffActionSpinner = (Spinner) findViewById(R.id.wifi_off_action_spinner);
        // A new adapter is built for the Wi-Fi pair, with the same labels and defaults as the APN
        // pair.
        spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, actionNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wifiOnActionSpinner.setAdapter(spinnerAdapter);
        wifiOffActionSpinner.setAdapter(spinnerAdapter);
        wifiOnActionSpinner.setSelection(wifiOnAction);
        wifiOffActionSpinner.setSelection(wifiOffAction);
        wifiOnActionSpinner.setOnItemSelectedListener(new WhenWifiOnActionListener(this));
        wifiOffActionSpinner.setOnItemSelectedListener(new WhenWifiOffActionListener(this));
        
        /*
         * ---------------------------------------------
         * 定期检测 移动网络   开关
         */
        
        
        alarmCheckBox = (CheckBox) findViewById(R.id.checkBox_apn_alarm);
        // The alarm option is hidden when APN control is unavailable, and its unsaved default
        // follows the same check, so a fresh install shows it checked exactly when it is visible.
        if (!ApnDefaults.isApnEnabled(this)) alarmCheckBox.setVisibility(View.GONE);
        apnAlarmEnabled = prefs.getBoolean("apn_alarm_enable", ApnDefaults.isApnEnabled(this));
        alarmCheckBox.setChecked(apnAlarmEnabled);
        
		/*
		 * --------------------------------------------
		 * ApnSwitcher 推送开关
		 */
        pushCheckBox = (CheckBox) findViewById(R.id.checkBox_apn_switcher);
        // Push switching defaults to enabled.
        pushSwitcherEnabled = prefs.getBoolean("KEY_SWITCHER_APP_PUSH", true);
        pushCheckBox.setChecked(pushSwitcherEnabled);
        
        
		/*
		 * --------------------------------------------
		 * 停用通知广告，VIP 用户不显示
		 */
        adCheckBox = (CheckBox) findViewById(R.id.checkBox_ad);
        // VIP users never see the ad option, although its checked state is still loaded from
        // preferences.
        if (UserManager.isVip(this)) adCheckBox.setVisibility(View.GONE);
         clickToDisableAd = prefs.getBoolean("click_to_disable_ad", false);
        adCheckBox.setChecked(clickToDisableAd);
        
		applyButton = (Button) findViewById(R.id.btnApplySetting);
        // The save listener receives the same preferences instance that supplied every value
        // loaded above.
        applyButton.setOnClickListener(new SaveSettingsClickListener(this,prefs));
        
        backButton = (Button) findViewById(R.id.btnReturnSetting);
        // Returning simply finishes the screen through FinishClickListener.
        backButton.setOnClickListener(new FinishClickListener(this));
        
        confirmButton = (Button)findViewById(R.id.btnDownLoadNet);
        confirmButton.setOnClickListener(new DownloadDialogClickListener(this));
        
    }
    
    
    @Override
    protected void onPause() {
    	super.onPause();
    	a_2.a(this);
    }
    @Override
    protected void onResume() {
    	super.onResume();
    	a_2.b(this);
    }
}
