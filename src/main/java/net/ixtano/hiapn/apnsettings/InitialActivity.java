/*
 * Runs the app's main screen for managing the phone's access point (APN) settings. onCreate binds
 * every button and toggle to the one onClick dispatcher, loads preferences, builds the hotspot
 * helper and does one-time startup work. onResume reads the switcher state into the toggles and
 * registers a WIFI_AP_STATE_CHANGED receiver, which onPause unregisters. Most APN actions first
 * call ApnUtil.checkApkInstallState and then go ahead, show a toast, or open a dialog that
 * onCreateDialog builds for one of the integer ids below. Dialog listeners in other classes use
 * package-private fields such as apnList, pendingOperator and prefs, and static helpers such as
 * applyForOperator, applyApns and restoreFromFile.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.umeng.a.a_2;
import com.umeng.fb.c_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.TreeMap;

import net.ixtano.common.push.PushManager;
import net.ixtano.common.ui.TabAD;
import net.ixtano.common.user.UserManager;
import net.ixtano.common.user.activity.AppActGuideActivity;
import net.ixtano.common.user.activity.AppActSuccess1Activity;
import net.ixtano.common.user.activity.AppActSuccess2Activity;
import net.ixtano.common.util.CommonUtils;
import net.ixtano.common.util.HttpUtils;
import net.ixtano.common.util.Logger;
import net.ixtano.common.webview.WebViewActivity;
import net.ixtano.splash.SplashLauncher;

public class InitialActivity extends Activity implements View.OnClickListener {

    /**
     * Dialog ids passed to showDialog and matched in onCreateDialog. Because they are final and
     * have constant initializers, they are constant variables, which that switch needs for its
     * case labels.
     */
    final int aboutDialog = 1;
    final int fetchedApnsDialog = 2;
    private final int phoneInfoDialog = 3;
    private final int clearApnsDialog = 4;
    private final int exportDialog = 5;
    private final int operatorChoiceDialog = 6;
    private final int restoreDialog = 7;
    private final int networkTypeDialog = 8;
    private final int stateCode9 = 9;
    private final int enableRootDialog = 10;
    private final int unrootRotateDialog = 11;
    private final int unrootSettingDialog = 12;
    private final int rootDialog = 13;
    /**
     * Alias of aboutDialog.
     */
    private final int defaultDialog = aboutDialog;

    /**
     * Builds a plain-text ACTION_SEND intent and opens a chooser for it. The text is the non-blank
     * string that a_2.b returns for the key share_content, or the bundled share_content resource
     * when that string is null or blank. The same text goes into both EXTRA_TEXT and the sms_body
     * extra.
     */
    final void shareApp() {
    	Intent intent = new Intent(Intent.ACTION_SEND);
        final String shareContent = getString(R.string.share_content);
        final String shareContentOnline = a_2.b(this, "share_content");
        final String targetShareContent;
        if (shareContentOnline != null && !shareContentOnline.trim().equals("")) {
            targetShareContent = shareContentOnline;
            Logger.debug(InitialActivity.this, "shareContentOnline:" + shareContentOnline);
        }
        else {
            targetShareContent = shareContent;
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
        intent.putExtra(Intent.EXTRA_TEXT, targetShareContent);
        intent.setType("text/plain");
        intent.putExtra("sms_body", targetShareContent);
    	startActivity(Intent.createChooser(intent, getString(R.string.selection_cap)));
    }
    
    /**
     * Banner host that onCreate fills only for non-VIP users whose banner is not hidden.
     */
    private LinearLayout adContainer;
    
    private Button wallButtonOne;
    private Button wallButtonTwo;
    private Button adButton;
    
    /**
     * Given fresh click listeners in every onResume: the left one gets a RefreshClickListener, the
     * right one an OpenWallClickListener.
     */
    private TextView leftLinkView;
    private TextView rightLinkView;
    
    /**
     * Their checked states are rewritten by refreshToggles and onResume, so a click's own visual
     * flip holds only until the next refresh.
     */
    private ToggleButton mainToggle;
    private ToggleButton secondToggle;
    ToggleButton wifiApToggle;
    private ToggleButton simToggle;
    
    /**
     * Shows a short toast, then opens the URL in WebViewActivity. The zoom transition is applied
     * only above DONUT, because overridePendingTransition exists from API level 5 on.
     */
    final void openHelpPage(String url) {
		Toast.makeText(InitialActivity.this, getString(R.string.ex8), Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(InitialActivity.this, WebViewActivity.class);
		intent.putExtra("url", url);
		startActivity(intent);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT) {
            CommonUtils.overridePendingTransition(this, R.anim.zoom_enter, 0);
        }
    }
    
    /** 
     * 获取版本号 
     * @return 当前应用的版本号 
     */
    private String getVersionName() {
    	// Stays empty when the package lookup throws NameNotFoundException, so the about text then
    	// shows no version number.
    	String version = "";
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {}
        return version;
    }
    
    /**
     * Static helper that drops the cached list, so the next applyForOperator call parses the XML
     * again.
     */
    static void clearApnList(InitialActivity activity) {
        activity.apnList = null;
    }
    
    /**
     * Works like openHelpPage, but when HttpUtils reports no connection it only shows a toast and
     * opens nothing. On success no toast is shown.
     */
    final void openWallPage(String url) {
		if (!HttpUtils.isNetworkConnected(InitialActivity.this)) {
			Toast.makeText(InitialActivity.this, getString(R.string.no_net_msg), Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(InitialActivity.this, WebViewActivity.class);
			intent.putExtra("url", url);
			startActivity(intent);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT) {
                CommonUtils.overridePendingTransition(this, R.anim.zoom_enter, 0);
            }
		}
    }
    
    final void rateApp() {
		try {
			// A market: URI for this package. If no installed app handles it, startActivity
			// throws, and the catch turns that into a toast.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} catch (Exception e) {
			Toast.makeText(InitialActivity.this, getString(R.string.no_market), Toast.LENGTH_SHORT).show();
		}
    }

    /**
     * Decides whether the package named in the call is installed by asking PackageManager for its
     * info; NameNotFoundException means it is absent. When it is present, its Main activity is
     * started by explicit component. When it is absent, a dialog offers DownloadClickListener on
     * the positive button and CancelClickListener on the neutral one.
     */
    static void openHiManager(InitialActivity activity) {
        boolean installed;
        PackageManager packageManager = activity.getPackageManager();
        try {
            packageManager.getPackageInfo("net.ixtano.himanager", PackageManager.GET_ACTIVITIES);
            Logger.debug(activity, "package is exists : " + "net.ixtano.himanager");
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debug(activity, "package is not exists and not self: " + "net.ixtano.himanager");
            installed = false;
        }

        if (installed) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("net.ixtano.himanager", "net.ixtano.himanager.ui.common.Main"));
            activity.startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("\u6b64\u529f\u80fd\u9700\u8981\u5347\u7ea7\u672c\u8f6f\u4ef6\u4e3a\u793a\u4f8b\u624b\u673a\u7ba1\u5bb6\uff0c\u793a\u4f8b\u624b\u673a\u7ba1\u5bb6\u662f\u6700\u8d34\u5fc3\u7684\u667a\u80fd\u624b\u673a\u7ba1\u5bb6\uff01\u96c6\u6d41\u91cf\u7ba1\u7406\u3001\u624b\u673a\u52a0\u901f\u3001\u5e7f\u544a\u62e6\u622a\u3001\u9a9a\u6270\u62e6\u622a\u3001\u8f6f\u4ef6\u7ba1\u7406\u3001\u7701\u7535\u7ba1\u7406\u3001\u5783\u573e\u6e05\u7406\u7b49\u4e8e\u4e00\u4f53\u3002\u5f3a\u70c8\u63a8\u8350\u5347\u7ea7\uff01\n\n\u70b9\u51fb\u201c\u786e\u5b9a\u201d\u5f00\u59cb\u4e0b\u8f7d\u5b89\u88c5\u3002");
            builder.setPositiveButton(activity.getString(R.string.btn_continue), new DownloadClickListener(activity));
            builder.setNeutralButton(activity.getString(R.string.btn_cancel), new CancelClickListener(activity));
            builder.create().show();
        }
    }

    /**
     * Writes APN lists to storage. It is created in onCreate, so applyApnList and restoreFromFile
     * must not run before that.
     */
    ApnProvider apnListManager;

    /**
     * Builds a help dialog from the checkbox layout. pName is the preference key given to the
     * checkbox's PreferenceCheckListener; onClick reads that key before showing the
     * unrootRotateDialog again. The builder uses the context argument, while the layout is
     * inflated from this activity. The positive button runs the given listener and the negative
     * one runs HelpLinkClickListener.
     */
    private Dialog createConfirmDialog(Context context, int iconId, String titleMsg, String msg, String pName, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(InitialActivity.this).inflate(R.layout.checkbox, null);
        ((ImageView)view.findViewById(R.id.text_show_next_time_tips_icon)).setImageResource(iconId);
        ((TextView)view.findViewById(R.id.text_show_next_time_title)).setText(titleMsg);
        ((TextView)view.findViewById(R.id.text_show_next_time_msg)).setText(msg);
        CheckBox cb = (CheckBox)view.findViewById(R.id.checkbox_show_next_time);
        cb.setOnCheckedChangeListener(new PreferenceCheckListener(this, pName));
        builder.setView(view);
        builder.setPositiveButton(getString(R.string.btn_continue), listener);
        builder.setNegativeButton(getString(R.string.help_c), new HelpLinkClickListener(this));
        return builder.create();
    }

    /**
     * Package-private field that is not read or written inside this class.
     */
    String rsn;
    
    @SuppressWarnings("unchecked")
	private List<ApnDetailInfo> loadApnList(String simOperator) {
    	List<ApnDetailInfo> apns = null;
    	
    	try {
			XmlResourceParser parser = null;
			
			if(ApnUtil.isOphonePlatform()) {
				parser = getResources().getXml(R.xml.apns_s);
				Toast.makeText(InitialActivity.this, getString(R.string.ophone_res_msg), Toast.LENGTH_SHORT).show();
			} else {
				parser = getResources().getXml(R.xml.apns);
			}
			apns = XmlProcessor.parseApns(parser, simOperator);
			Logger.debug(InitialActivity.this, "list:"+ apns);
		} catch (Exception e) {
			e.printStackTrace();
			apns = null;
		}
    	
    	return apns;
    }

    /**
     * Applies the APNs for simOperator. An apnList that is already cached is reused, not reloaded.
     * Every entry whose numeric equals simOperator is filled by ApnUtil.fillApnInfo and marked
     * current. If none match, a toast names the code, but the whole list is still inserted.
     * Example: code 46000 with two matching entries gives matched = 2; both are marked current,
     * the list is applied and the cache is cleared. Nothing happens when loading yields null or an
     * empty list.
     */
    static void applyForOperator(InitialActivity activity, String simOperator) {
        if (activity.apnList == null) {
            activity.apnList = activity.loadApnList(simOperator);
        }
        if (activity.apnList != null && activity.apnList.size() > 0) {
            // The operator code "46001" is not applied directly. It opens the 2G/3G choice dialog
            // (networkTypeDialog) and leaves apnList loaded so that dialog's listeners can use it.
            // Every other code is applied at once, and apnList is then cleared.
            if (!simOperator.equals("46001")) {
                int matched = 0;
                for (ApnDetailInfo info : activity.apnList) {
                    if (simOperator.equals(info.getNumeric())) {
                        ApnUtil.fillApnInfo(activity, info);
                        info.setCurrent(Integer.valueOf(1));
                        matched++;
                    }
                }
                if (matched == 0) {
                    Toast.makeText(activity, activity.getString(R.string.unsupported_apn) + simOperator, Toast.LENGTH_SHORT).show();
                }
                activity.applyApnList(activity.apnList);
                activity.apnList = null;
            }
            else {
                activity.showDialog(activity.networkTypeDialog);
            }
        }
    }
    
    /**
     * Returns false when the telephony service is unavailable. The result hides the radio info
     * button and adds a non-SIM note to dialog messages.
     */
    private boolean isCdmaPhone() {
    	final TelephonyManager tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
    	return (tm != null && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA);
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        CommonUtils.loadTestMode(this);
        
        // Must run before every findViewById below, or those lookups return null.
        setContentView(R.layout.initial);
        
        boolean isVip = UserManager.isVip(this);
        if(!isVip) {
        	a_2.a();
        }
        
        // Starts with the current SIM operator. The fetch button overwrites it whenever it caches
        // a new list.
        pendingOperator = ApnUtil.getSimOperator(this);
    	
      	adContainer = (LinearLayout)findViewById(R.id.ad_container);
        leftLinkView = (TextView)findViewById(R.id.hiapn_menu_left);
        rightLinkView = (TextView)findViewById(R.id.hiapn_menu_right);
        
        mainToggle = (ToggleButton)findViewById(R.id.main_switch);
        mainToggle.setOnClickListener(this);
        
        secondToggle = (ToggleButton)findViewById(R.id.second_switch);
        secondToggle.setOnClickListener(this);
        
        wifiApToggle = (ToggleButton)findViewById(R.id.wifiap_switch);
        wifiApToggle.setOnClickListener(this);
        
        wallButtonOne = (Button)findViewById(R.id.wall_one);
        wallButtonOne.setOnClickListener(this);
        
        wallButtonTwo = (Button)findViewById(R.id.wall_two);
        wallButtonTwo.setOnClickListener(this);
        
        adButton = (Button)findViewById(R.id.ad_button);
        adButton.setOnClickListener(this);
        
        simToggle = (ToggleButton)findViewById(R.id.sim_switch);
        simToggle.setOnClickListener(this);
        
        ((Button)findViewById(R.id.mobile_switch)).setOnClickListener(this);
        
        ((Button)findViewById(R.id.fetch_apn_button)).setOnClickListener(this);
                
        ((Button)findViewById(R.id.other_detail_settings)).setOnClickListener(this);
        ((Button)findViewById(R.id.backup_or_restore_button)).setOnClickListener(this);
        
        ((Button)findViewById(R.id.apn_operator_setting)).setOnClickListener(this);
        
        // On CDMA phones the radio info button is hidden, so phoneInfoDialog cannot be opened from
        // the screen.
        Button apnRadioInfo = (Button)findViewById(R.id.phone_info);
        apnRadioInfo.setOnClickListener(this);
        if(isCdmaPhone()) {
        	apnRadioInfo.setVisibility(View.GONE);
        }
        
        ((ImageView)findViewById(R.id.help)).setOnClickListener(this);
        ((Button)findViewById(R.id.wifi_ap_setting)).setOnClickListener(this);
        ((Button)findViewById(R.id.phone_settings)).setOnClickListener(this);
        findViewById(R.id.hiapn_menu_more).setOnClickListener(this);

        // Must be set before the banner and ad-wall checks below and before anything later that
        // reads context.
        context = this;
        
        // backupPath is used in two places: the backup button only checks that this file exists,
        // and the export dialog shows the path in its message.
        final String dstDir = Environment.getExternalStorageDirectory() + "/IxtaNo_Net/HiAPN";

        backupPath = dstDir + "/apnlist_backup.xml";
        // The helpers and prefs are created after the views are bound but before any click or
        // onResume can use them.
        apnListManager = new ApnProvider(this);
        
        prefs = ApnUtil.getPrefs(this);
        
        // Must exist before onResume, which reads isWifiApOn to set the hotspot toggle.
        wifiApManager = new WifiApSupport((WifiManager) getSystemService(Context.WIFI_SERVICE));
        
        a_2.c(this);
        
        {
            com.umeng.b.b.a();
            com.umeng.b.b.a(this);
            c_2.a(this, com.umeng.fb.a_2.NotificationBar);
        }
        
        // The banner request runs only for non-VIP users when CommonUtils does not report the
        // banner as hidden.
        if (!UserManager.isVip(this) && !CommonUtils.isBannerHidden(context)) {
            com.umeng.newxp.b.a.z = false;
            com.umeng.newxp.c.a adRequest = new com.umeng.newxp.c.a();
            new com.umeng.newxp.view.j(this, adRequest).a(adContainer, 6, new String[0]);
        }


        // One flag controls both the first wall button and the ad button; the second wall button
        // is always visible.
        if (CommonUtils.isAdwallHidden(context)) {
        	wallButtonOne.setVisibility(View.GONE);
        	adButton.setVisibility(View.GONE);
        }
        else {
        	wallButtonOne.setVisibility(View.VISIBLE);
        	adButton.setVisibility(View.VISIBLE);
        }

        // The default APN's apn value is stored only when none is stored yet, and only when a
        // default APN exists.
        if (ApnUtil.getLastFeatherName(this) == null) {
        	// Gets the switcher's default APN. A null result leaves the stored name unset, so this
        	// check runs again on the next start.
        	ApnDetailInfo detailInfo = ApnUtil.getSwitcher(this).getDefaultApn();
        	if (detailInfo != null)
        		ApnUtil.saveFeatherName(this, detailInfo.getApn());
		}
        
        // Runs once: it broadcasts a home-screen shortcut request and then commits
        // KEY_HAS_ALREADY_RUN. When IS_SHOW_INITIAL_DIALOG is false the whole block is skipped,
        // and the run flag is never written.
        if (!prefs.getBoolean("KEY_HAS_ALREADY_RUN", false) && prefs.getBoolean("IS_SHOW_INITIAL_DIALOG", true)) {
            Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            //快捷方式名称
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            shortcut.putExtra("duplicate", false); // 不允许重复创建
            Intent intentShortcut = new Intent();
            ComponentName cln = new ComponentName("net.ixtano.hiapn.cn", ".InitialActivity");
            intentShortcut.setComponent(cln);

        	shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intentShortcut);

            //设置图标
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_launcher));
            //发送广播
            sendBroadcast(shortcut);
            
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("KEY_HAS_ALREADY_RUN", true);
        	editor.commit();
        }
        
        // 版本升级后，恢复未启用的各切换方式的 APN
        if (CommonUtils.getSdkVersion() < Build.VERSION_CODES.HONEYCOMB_MR2 && UserManager
				.isVersionUpgraded(this, CommonUtils.getAppVersionCode2(this))) {
        	// The restore runs only when the stored solution equals ApnDefaults.sdkSolutionCode.
        	// Each status manager is tied to one code: 1 for the fake manager, 2 for mobile data
        	// and 0 for suffix. A manager is restored when its code differs from the solution and
        	// it is not enabled. Example: solution 0 restores the fake and mobile-data managers if
        	// they are disabled and leaves the suffix one alone.
        	String solution = prefs.getString("apn_switcher_solution", ApnDefaults.sdkSolutionCode);
        	if (ApnDefaults.sdkSolutionCode.equals(solution)) {

                if (!"1".equals(solution)) {
                    FakeApnStatusManager m = new FakeApnStatusManager(this);
                    if (!m.isEnabled()) {
                        m.restore();
                    }
                }

                if (!"2".equals(solution)) {
                    MobileDataApnStatusManager m = new MobileDataApnStatusManager(this);
                    if (!m.isEnabled()) {
                        m.restore();
                    }
                }
                
                if (!"0".equals(solution)) {
                    SuffixApnStatusManager m = new SuffixApnStatusManager(this);
                    if (!m.isEnabled()) {
                        m.restore();
                    }
                }
            }
		}

        ApnUtil.registerObservers(context);

        final PushStartCallback pushStartCallback = new PushStartCallback(InitialActivity.this);
        // PushManager.start is called here only when showSplash returns false. Otherwise only
        // pushStartCallback is handed to the splash.
        if (!SplashLauncher.showSplash(InitialActivity.this, getString(R.string.app_name), pushStartCallback)) {
        	PushManager.start(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean result;
    	
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			View vipTipsView = getLayoutInflater().inflate(R.layout.keydown_tips, null);
			TextView quit_tip = ((TextView) vipTipsView.findViewById(R.id.text_not_show_quit_tips));
			quit_tip.setText(getString(R.string.ex33));
			if (!prefs.getBoolean("N_QUIT_TIPS", true)) {
				result = super.onKeyDown(keyCode, event);
			} else {
				CheckBox cb = ((CheckBox)vipTipsView.findViewById(R.id.checkbox_not_show_quit_tips));
	            cb.setOnCheckedChangeListener(new QuitTipsCheckListener(this));
	            cb.setText(getString(R.string.nontips2));
	            
				AlertDialog.Builder builder = new AlertDialog.Builder(InitialActivity.this);
				builder.setTitle(getString(R.string.quit_tip_title));
				builder.setView(vipTipsView);
				builder.setPositiveButton(getString(R.string.btn_continue),
						new FinishActivityClickListener(this));
				builder.setNeutralButton(getString(R.string.quit_reset_tip),
						new ResetApnClickListener(this));
				builder.setNegativeButton(getString(R.string.quit_cancel),
						new ReloadCurrentApnClickListener(this));
				builder.create().show();
				result = true;
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
    
    /**
     * Slot shown on the SIM toggle, where -1 means unknown. refreshToggles asks SimHelper only
     * while the value is negative, so a slot returned by switchToOtherSim is kept across
     * refreshes.
     */
    private int simSlot = -1;

    @Override
	public void onClick(View src) {
        if (src == null) {
            return;
        }

        switch (src.getId()) {
	        case R.id.main_switch: {
                // The ToggleButton has already flipped its own checked state, so
                // refreshToggles(false) keeps that state instead of reading it back from the
                // switcher.
                ApnUtil.getSwitcher(InitialActivity.this).toggle();
                refreshToggles(false);
                ApnUtil.notifyWidgetUpdate(getApplicationContext(), getClass());
                break;
            }
            
            case R.id.second_switch: {
                // checkApkInstallState drives the same branching in every handler below. 1
                // proceeds, 2 shows the no-root toast, 3 shows the root dialog, and 4
                // takes a fallback that does not need state 1. Any other value does nothing.
                int state = ApnUtil.checkApkInstallState(this);

                if (state == 1) {
                    // If the switcher is disabled, the toast explains why, and
                    // refreshToggles(true) resets the toggle to the switcher's state, which undoes
                    // the visual flip.
                    if (!ApnUtil.getSwitcher(InitialActivity.this).isEnabled()) {
                        Toast.makeText(InitialActivity.this, getString(R.string.msg_use_apn_berfore_switch), Toast.LENGTH_SHORT).show();
                        refreshToggles(true);
                    }
                    else {
                        ApnUtil.getSwitcher(InitialActivity.this).selectApn(false);

                        refreshToggles(true);
                        ApnUtil.notifyWidgetUpdate(getApplicationContext(), getClass());
                    }
                }
                else if (state == 2) {
                    refreshToggles(true);
                    Toast.makeText(InitialActivity.this, getString(R.string.no_root_msg), Toast.LENGTH_SHORT).show();
                    
                }
                else if (state == 3) {
                    refreshToggles(true);
                    showDialog(rootDialog);
                }
                else if (state == 4) {
                	refreshToggles(true);
                	// This key is written by the checkbox of the unrootRotateDialog. Once
                	// it is set, the dialog is skipped and the system APN settings open directly.
                	if (!prefs.getBoolean("KEY_NOT_SHOW_NEXT_TIME_HELP_UNROOT_ROTATE", false)) {
                        showDialog(unrootRotateDialog);
                    }
                	else {
                		openApnSettings();
                    }
                }
                
                break;
            }
            
            case R.id.sim_switch: {
                
                // The returned slot is kept in simSlot and shown by the refresh that follows.
                simSlot = SimHelper.switchToOtherSim(context);

                refreshToggles(true);

            	break;
            }
            
            case R.id.fetch_apn_button: {
                
            	int state = ApnUtil.checkApkInstallState(this);

                if (state == 1) {
                    /**
                     * prepare apn list
                     * */
                    String simOperator = ApnUtil.getSimOperator(this);
                    // A null or blank operator code ends with the unrecognized toast and no list
                    // is loaded.
                    if (simOperator != null && !simOperator.trim().equals("")) {
                        List<ApnDetailInfo> list = loadApnList(simOperator);
                        if (list != null && list.size() > 0) {
                        	// List and operator are kept in fields so the listeners of the
                        	// fetchedApnsDialog can apply them later.
                        	apnList = list;
                            pendingOperator = simOperator;
                            showDialog(fetchedApnsDialog);
                        }
                        else {
                        	Toast.makeText(InitialActivity.this, getString(R.string.unsupported_apn) + simOperator, Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                    	Toast.makeText(InitialActivity.this, getString(R.string.unrecognized_apn), Toast.LENGTH_SHORT).show();
                    }
                }
                else if (state == 2) {
                    Toast.makeText(InitialActivity.this, getString(R.string.no_root_msg), Toast.LENGTH_SHORT).show();
                    
                }
                else if (state == 3) {
                    showDialog(rootDialog);
                }
                else if (state == 4) {
                	Intent intent = new Intent();
            		// Explicit component built from this package's name, so the activity must be
            		// declared under that name in this package.
            		intent.setComponent(new ComponentName(getPackageName(), getPackageName() + ".ManualAPNTipsActivity"));
            		startActivity(intent);
                }
            	
                break;
            }
            
            case R.id.backup_or_restore_button: {
                
            	int state = ApnUtil.checkApkInstallState(this);

                if (state == 1) {
                    /**
                     * backup or restore
                     * */
                    File file = new File(backupPath);

                    if (file.exists() && file.isFile()) {
                        showDialog(restoreDialog);
                    }
                    else {
                    	Toast.makeText(InitialActivity.this, getString(R.string.no_backup_message), Toast.LENGTH_SHORT).show();
                    }
                }
                else if (state == 2) {
                    Toast.makeText(InitialActivity.this, getString(R.string.no_root_msg), Toast.LENGTH_SHORT).show();
                    
                }
                else if (state == 3) {
                    showDialog(rootDialog);
                }
                else if (state == 4) {
                	showDialog(enableRootDialog);
                }
            	
            	break;
            }

            case R.id.apn_operator_setting: {
                
            	int state = ApnUtil.checkApkInstallState(this);

                if (state == 1) {
                	String simOperator = ApnUtil.getSimOperator(this);
                    if (simOperator != null && !simOperator.trim().equals("")) {
                        showDialog(operatorChoiceDialog);
                    }
                    else {
                    	Toast.makeText(InitialActivity.this, getString(R.string.unrecognized_apn), Toast.LENGTH_SHORT).show();
                    }
                }
                else if (state == 2) {
                    Toast.makeText(InitialActivity.this, getString(R.string.no_root_msg), Toast.LENGTH_SHORT).show();
                    
                }
                else if (state == 3) {
                    showDialog(rootDialog);
                }
                else if (state == 4) {
                	showDialog(enableRootDialog);
                }

                break;
            }
            
            case R.id.other_detail_settings: {
                
            	// Below JELLY_BEAN_MR1 the export dialog opens at once, without the install-state
            	// check used on newer systems.
            	if (CommonUtils.getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					showDialog(exportDialog);
					break;
				}

            	int state = ApnUtil.checkApkInstallState(this);

                if (state == 1) {
                    showDialog(exportDialog);
                }
                else if (state == 2) {
                    Toast.makeText(InitialActivity.this, getString(R.string.no_root_msg), Toast.LENGTH_SHORT).show();
                    
                }
                else if (state == 3) {
                    showDialog(rootDialog);
                }
                else if (state == 4) {
                	showDialog(enableRootDialog);
                }

                break;
            }
            
            case R.id.mobile_switch: {
                
            	int state = ApnUtil.checkApkInstallState(this);

                if (state == 1) {
                    showDialog(clearApnsDialog);
                }
                else if (state == 2) {
                    Toast.makeText(InitialActivity.this, getString(R.string.no_root_msg), Toast.LENGTH_SHORT).show();
                    
                }
                else if (state == 3) {
                    showDialog(rootDialog);
                }
                else if (state == 4) {
                	showDialog(enableRootDialog);
                }

                break;
            }
            
            case R.id.wifiap_switch: {
            	
            	ToggleButton btn = (ToggleButton)src;
            	
            	if (CommonUtils.getSdkVersion() < Build.VERSION_CODES.FROYO) {
            		Toast.makeText(InitialActivity.this, "只有2.2以上系统才支持", Toast.LENGTH_SHORT).show();
            		btn.setChecked(false);
            		break;
            	}
            	
            	// The target state is the opposite of the actual hotspot state, not of the
            	// button's checked state, which the click has already flipped.
            	boolean enableAp = !wifiApManager.isWifiApOn();

                // 开启热点需要移动网络连接；关闭热点则不需要
                NetworkInfo ni = HttpUtils.getActiveNetworkInfo2(context);
                // Enabling needs an active connection of type TYPE_MOBILE; disabling goes ahead
                // without one. Example: the hotspot is off and the active network is Wi-Fi, so
                // enableAp is true, the type check fails and the third tip is shown.
                if ((ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_MOBILE) || !enableAp) {
                	boolean isFirstTime = prefs.getBoolean("FIRST_TIME_TO_USE_WIFI_AP", true);
                	
                	WifiConfiguration apConfig = wifiApManager.getWifiApConfig();

                	// The first use never changes the hotspot. It clears the first-time flag,
                	// unchecks the button and opens the tethering screen.
                	if (isFirstTime) {
                		Toast.makeText(context, getString(R.string.wifi_first_tip), Toast.LENGTH_SHORT).show();
                		prefs.edit().putBoolean("FIRST_TIME_TO_USE_WIFI_AP", false).commit();
                		btn.setChecked(false);
                		openTetherSettings();
                	}
                	else if (apConfig == null || apConfig.wepKeys == null) {
                		// A missing config, or one whose wepKeys array is null, sends the user to
                		// the tethering screen instead of switching.
                		Toast.makeText(context, getString(R.string.wifi_second_tip), Toast.LENGTH_SHORT).show();
                		btn.setChecked(false);
                		openTetherSettings();
    				}
                	else {
        				// The button stays disabled during the change. On HONEYCOMB_MR2 and later,
        				// EnableButtonRunnable is posted to run after 5 * 1000 = 5000 ms.
        				btn.setEnabled(false);
        				if (CommonUtils.getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB_MR2) {
        					new Handler()
        							.postDelayed(new EnableButtonRunnable(InitialActivity.this, btn), 5 * 1000);
        				}
        				// Reads the config again instead of reusing apConfig.
        				wifiApManager.setWifiApState(wifiApManager.getWifiApConfig(), enableAp);
        			}
                	break;
                }

                // Reached only when enabling without an active mobile connection.
                Toast.makeText(context, getString(R.string.wifi_third_tip), Toast.LENGTH_SHORT).show();
                btn.setChecked(false);

				break;
            }
            
            case R.id.wifi_ap_setting: {
            	if (CommonUtils.getSdkVersion() < Build.VERSION_CODES.FROYO) {
            		Toast.makeText(context, getString(R.string.no_wifi_ap_msg), Toast.LENGTH_SHORT).show();
            	}
            	else {
            		openTetherSettings();
            	}
            	break;
            }
            
            case R.id.wall_one: {
            	openWallPage("http://www.appwall.example/wall/?col=1");
            	break;
            }
            
            case R.id.wall_two: {
            	openWallPage("http://www.appwall.example/wall/?col=2");
            	break;
            }
            
            // Resets the same static flag as onCreate before TabAD starts.
            case R.id.ad_button: {
            	com.umeng.newxp.b.a.z = false;
            	startActivity(new Intent(this, TabAD.class));
            	break;
            }
            
            case R.id.phone_info: {
            	showDialog(phoneInfoDialog);
                break;
            }
            
            case R.id.phone_settings: {
            	openApnSettings();
                break;
            }
            
            case R.id.hiapn_menu_more: {
            	int state = ApnUtil.checkApkInstallState(this);

                if (state == 1) {
                	Intent intent = new Intent();
                	intent.setClass(this, APNEdit.class);
                	startActivity(intent);
                }
                else if (state == 2) {
                    Toast.makeText(InitialActivity.this, getString(R.string.no_root_msg), Toast.LENGTH_SHORT).show();
                }
                else if (state == 3) {
                    showDialog(rootDialog);
                }
                else if (state == 4) {
                	Intent intent = new Intent();
            		intent.setComponent(new ComponentName(getPackageName(), getPackageName() + ".ManualAPNTipsActivity"));
            		startActivity(intent);
                }
            	break;
            }
            
            case R.id.help: {
            	openHelpPage("file:///android_asset/help.html");
            	break;
            }
            
        }
    }
    
    /**
     * Chooses the tethering screen. On exactly FROYO, the vendor activity is used when
     * WifiApSupport.activityExists finds it. Otherwise the stock TetherSettings activity is used
     * if it exists. If neither exists, a toast is shown and nothing is started.
     */
    private void openTetherSettings() {
		Intent intent = new Intent();
		ComponentName component = new ComponentName("com.android.settings",
				"com.android.settings.TetherSettings");
		ComponentName component2 = new ComponentName("com.motorola.mynet",
				"com.motorola.mynet.Mynet");
		if (CommonUtils.getSdkVersion() == Build.VERSION_CODES.FROYO
				&& WifiApSupport.activityExists(context, component2)) {
			intent.setComponent(component2);
		} else if (WifiApSupport.activityExists(context, component)) {
			intent.setComponent(component);
		} else {
			Toast.makeText(context, getString(R.string.no_wifi_ap_msg2),
					Toast.LENGTH_SHORT).show();
			return;
		}
		startActivity(intent);
    }

    /**
     * Releases the switcher through ApnUtil.releaseSwitcher before finishing the activity.
     */
    final void resetApn() {
        ApnUtil.releaseSwitcher();
        finish();
    }

    /**
     * Opens the system ApnSettings activity by explicit component.
     */
    final void openApnSettings() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.ApnSettings"));
        startActivity(intent);
    }
    
    private WifiApSupport wifiApManager;

	/**
	 * Registered in onResume and unregistered in onPause; the two calls must stay paired.
	 */
	private BroadcastReceiver wifiApStateReceiver = new WifiApStateReceiver(this);

    /**
     * Syncs the toggles. masterOnOff comes from mainToggle or, when readFromSwitcher is true, from
     * the switcher. secondToggle shows Net or Wap when ApnUtil.getNetworkType gives that value for
     * the default APN after sm.refresh, and Other in any other case. On MTK platforms the SIM
     * toggle shows its label plus simSlot + 1, so slot 0 shows 1, and N/A while the slot stays
     * negative. On other platforms the SIM toggle is not touched.
     */
    private void refreshToggles(boolean readFromSwitcher) {
        boolean masterOnOff = mainToggle.isChecked();
        if (readFromSwitcher) {
            masterOnOff = ApnUtil.getSwitcher(InitialActivity.this).isEnabled();
        }
        ApnStatusManager sm = ApnUtil.getSwitcher(InitialActivity.this);

        mainToggle.setChecked(masterOnOff);
        
        secondToggle.setChecked(masterOnOff);
        secondToggle.setText("Other");
        
        {
        	sm.refresh();
        	String node = ApnUtil.getNetworkType(sm.getDefaultApn());
        	if ("Net".equals(node))
        		secondToggle.setText("Net");
        	else if ("Wap".equals(node))
        		secondToggle.setText("Wap");
        }
        
        if (SimHelper.isMtkPlatform()) {
        	simToggle.setVisibility(View.VISIBLE);
        	simToggle.setChecked(masterOnOff);

            if (simSlot < 0) {
                simSlot = SimHelper.getSimSlot(context);
            }

            String text;
            if (simSlot >= 0) {
                text = "卡 " + (simSlot + 1);
            }
            else {
                text = "N/A";
            }
            simToggle.setText(text);
        }
    }

    /**
     * Static helper that refreshes the toggles from the switcher, callable with just an activity
     * reference.
     */
    static void refreshAllToggles(InitialActivity activity) {
        activity.refreshToggles(true);
    }
    
    /**
     * Assigned from ApnUtil.getPrefs in onCreate. It holds the run, quit-tips, hotspot and
     * do-not-show keys used in this class.
     */
    SharedPreferences prefs;

	String backupPath;

    @Override
	protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        // CDMA phones get the non-SIM note appended after a blank line.
        String simOpMsg = getString(R.string.current_card_msg);
        if (isCdmaPhone()) {
        	simOpMsg = simOpMsg + "\n\n" + getString(R.string.non_sim_card_msg);
        }

        switch (id) {

        	case rootDialog: dialog = ApnUtil.createRootDialog(InitialActivity.this);
        					break;

            case enableRootDialog: {
            	AlertDialog.Builder builder = new AlertDialog.Builder(this);
            	builder.setMessage(getString(R.string.enable_root_message));
            	builder.setPositiveButton(getString(R.string.enable_root_message_button),
            			new ShowRootHelpClickListener(this));
            	builder.setNeutralButton(getString(R.string.btn_cancel),
            			new NoOpClickListener(this));
            	dialog = builder.create();
            	break;
            }
        	
            case unrootRotateDialog:
                dialog = createConfirmDialog(this, R.drawable.help, getString(R.string.err_no_root),
                        getString(R.string.err_tips4), "KEY_NOT_SHOW_NEXT_TIME_HELP_UNROOT_ROTATE", new RefreshApnsClickListener(this));
            	break;
            
            case unrootSettingDialog:
                dialog = createConfirmDialog(this, R.drawable.ic_reload, getString(R.string.err_ub_st),
                        getString(R.string.err_tips4), "KEY_NOT_SHOW_NEXT_TIME_HELP_UNROOT_SETTING", new ReloadApnsClickListener(this));
            	break;
            
			case restoreDialog: {
                // Three buttons: apply with ApplyClickListener, reset with
                // ApplyDefaultClickListener, and cancel with DismissOnlyListener.
                dialog = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.field_dialog_title)).setMessage(simOpMsg)
                        .setPositiveButton(getString(R.string.btn_apply),
                                new ApplyClickListener(this))
            			.setNeutralButton(getString(R.string.reset_tip),
								new ApplyDefaultClickListener(this))
                        .setNegativeButton(getString(R.string.btn_cancel),
                                new DismissOnlyListener(this)).create();
                break;
            }
            case aboutDialog: {
				// Message: the about text, the version and a free or pro label. VIP users get
				// three blank lines after the thanks text, and others get the thanks_to_all
				// string. Example: a non-VIP user on version 2.0 sees the about text, 2.0, a space
				// and the free label.
				StringBuffer sb = new StringBuffer();
				sb.append(getString(R.string.about_butien_msg)).append(
						getVersionName()).append(" ");
				if (!UserManager.isVip(InitialActivity.this)) {
					sb.append(getString(R.string.ab_free_version));
				} else {
					sb.append(getString(R.string.ab_pro_version));
				}
				sb.append("\n");
				sb.append(getString(R.string.thanks));
				if (!UserManager.isVip(InitialActivity.this)) {
					sb.append(getString(R.string.thanks_to_all));
				} else {
					sb.append("\n\n\n");
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(this)
						.setMessage(sb.toString()).setPositiveButton(
								getString(R.string.btn_close),
								new DismissRemoveDialogListener(this));

				// The do-not-show button is added only while IS_SHOW_INITIAL_DIALOG is still true
				// when the dialog is built.
				if (prefs.getBoolean("IS_SHOW_INITIAL_DIALOG", true)) {
					builder.setNegativeButton(getString(R.string.do_not_show),
							new DisableInitialDialogListener(this));
				}
				dialog = builder.create();
				break;
			}

			case networkTypeDialog: {
                // Used by applyForOperator for code 46001. Select2GClickListener and
                // Select3GClickListener take over the cached apnList.
                dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.field_dialog_title)).setMessage(getString(R.string.choice2))
                        .setPositiveButton("2G",
        						new Select2GClickListener(this))
                        .setNegativeButton("3G",
        						new Select3GClickListener(this))
                        .create();
                break;
            }

			case operatorChoiceDialog:
				// The choices are the TreeMap's keys in ascending order, so an index from the list
				// maps to showNames and then to a value through supportedApnOperator.
				// checkedChoice is a one-element array shared by the three listeners, starting at
				// -1 for no choice.
				final TreeMap<String, String> supportedApnOperator = ApnUtil.getOperatorCodes();
				final String[] showNames = supportedApnOperator
						.keySet().toArray(new String[0]);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.access_point_names));
                
                final int[] checkedChoice = new int[] { -1 };
                builder.setSingleChoiceItems(showNames, -1, new SingleChoiceListener(this, checkedChoice));
                builder.setPositiveButton(getString(R.string.btn_continue),
                        new ApnChoiceConfirmListener(this, checkedChoice, supportedApnOperator, showNames));
                builder.setNeutralButton(getString(R.string.btn_cancel),
                        new ChoiceClearListener(this, checkedChoice));
				dialog = builder.create();
				break;
                
			case exportDialog:
                // The message shows backupPath, so the dialog is built only after onCreate has set
                // it.
                dialog = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.field_dialog_title)).setMessage(getString(R.string.field_msg) + backupPath)
                        .setPositiveButton(getString(R.string.btn_continue), new ExportRecordsListener(this))
                        .setNegativeButton(getString(R.string.btn_cancel),
                                new DismissClickListener(this)).create();
                
                break;
                
			case clearApnsDialog: {
				// Positive button clears records through ClearRecordsClickListener. The negative
				// button, labelled reset, only runs CloseDialogListener.
				dialog = new AlertDialog.Builder(this)
						.setTitle(getString(R.string.field_dialog_title))
						.setMessage(getString(R.string.field_msg3))
						.setPositiveButton(getString(R.string.btn_apply),
								new ClearRecordsClickListener(this))
						.setNegativeButton(getString(R.string.reset_tip),
								new CloseDialogListener(this)).create();

				break;
			}

			case phoneInfoDialog:
                dialog = new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.credit_message))
                        .setPositiveButton(getString(R.string.show_info)
                        , new RadioInfoClickListener(this))
                        .setNeutralButton(getString(R.string.credit_close),
                                new CancelClickListener(this)).create();
                break;
                
			case fetchedApnsDialog:
				// Uses the cached apnList and pendingOperator through its listeners. The apply
				// label gets the non_sim_card_msg2 suffix only on non-CDMA phones.
				AlertDialog.Builder customDialogBuilder = new AlertDialog.Builder(
						this);
				LayoutInflater inflater = LayoutInflater.from(this);
				View customDialog = inflater.inflate(R.layout.prompt, null);
                customDialogBuilder.setView(customDialog);
				dialog = customDialogBuilder
						.setTitle(getString(R.string.field_dialog_title))
						.setMessage(simOpMsg)
						.setPositiveButton(
								getString(R.string.btn_apply)
										+ (isCdmaPhone() ? ""
												: (getString(R.string.non_sim_card_msg2))),
								new ApplyApnsClickListener(this))
                        .setNeutralButton(getString(R.string.reset_tip),
								new RestoreApnsClickListener(this))
                        .setNegativeButton(getString(R.string.btn_cancel),
                                new DismissDialogClickListener(this)).create();
                break;
                
        }
		return dialog;
	}

    /* 上下文，方便在不同的地方使用 */
    Context context;
    
    /* 记住先前选择的APN列表 */
    List<ApnDetailInfo> apnList;
    /**
     * Operator code saved together with apnList by the fetch button, for the listeners of
     * fetchedApnsDialog.
     */
    String pendingOperator;
    String networkType;

    /**
     * Inserts the list as active APNs, shows the done toast, then refreshes state. Any exception
     * goes to ApnUtil.handleError, and then the toast and refresh are skipped.
     */
    private void applyApnList(List<ApnDetailInfo> apnList) {
        try {
            apnListManager.insertActiveApns(apnList);
            Toast.makeText(InitialActivity.this,
                    getString(R.string.done_msg) + " " + getString(R.string.restart_device), Toast.LENGTH_SHORT).show();

            refreshApnState();
        }
        catch (Exception e) {
            ApnUtil.handleError(InitialActivity.this, e);
        }
	}

    /**
     * Static entry point that lets dialog listeners reach the private applyApnList.
     */
    static void applyApns(InitialActivity activity, List<ApnDetailInfo> apnList) {
        activity.applyApnList(apnList);
    }

    /**
     * A FileNotFoundException gets the file-not-exist text. Any other exception has its message
     * appended directly, with no separator. Every case is logged through Logger.error.
     */
    static void showRestoreError(InitialActivity activity, Exception e) {
        if (e instanceof FileNotFoundException) {
            Toast.makeText(activity,
                    activity.getString(R.string.failed_restore_apn) + ":" + activity.getString(R.string.file_not_exist),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity,
                    activity.getString(R.string.failed_restore_apn) + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
        Logger.error(activity, activity.getString(R.string.failed_restore_apn), e);
    }

    /**
     * Reads the backup file outside the try, so a FileNotFoundException from
     * XmlProcessor.readFromFile goes to the caller, which can pass it to showRestoreError. Insert
     * or refresh errors go to ApnUtil.handleError, and then the success toast is skipped.
     */
    static void restoreFromFile(InitialActivity activity, String apnFilePath) throws FileNotFoundException {
        List<ApnDetailInfo> list = XmlProcessor.readFromFile(apnFilePath);
        try {
            activity.apnListManager.insertAllApns(list);
            activity.refreshApnState();
        } catch (Exception e) {
            ApnUtil.handleError(activity, e);
            return;
        }
        Toast.makeText(activity,
                activity.getString(R.string.restore_apn_done) + " " + activity.getString(R.string.restart_device),
                Toast.LENGTH_SHORT).show();
    }
    
    /**
     * 刷新 APN 状态及首选 APN，通知微件更新。
     * */
    final void refreshApnState() {
        // Order: refresh the switcher, update the preferred APN, notify widgets, then post
        // ResetApnsRunnable. runOnUiThread runs it at once when the caller is already on the UI
        // thread.
        ApnUtil.getSwitcher(InitialActivity.this).refresh();
        ApnUtil.refreshPreferredApn(InitialActivity.this);
        ApnUtil.notifyWidgetUpdate(getApplicationContext(),getClass());

        runOnUiThread(new ResetApnsRunnable(this));
    }
    
    private boolean pendingFlag = false;
    private boolean resumeFlag = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.option_menu, menu);
        return true;
    }

    @Override
	protected void onDestroy() {
        super.onDestroy();
        a_2.d(this);
        
        android.os.Process.killProcess(android.os.Process.myPid());
        
        ApnUtil.registerObservers(context);
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        
		// Every item, known or not, reports the event as handled.
		boolean result = true;

		switch (item.getItemId()) {
			case R.id.option_help: {
				openHelpPage("file:///android_asset/help.html");
				break;
			}
			case R.id.option_about: {
				showDialog(aboutDialog);
				break;
			}
			case R.id.option_share: {
				shareApp();
				break;
			}
			case R.id.option_rate_app: {
				rateApp();
				break;
			}
			case R.id.option_quit: {
				finish();
				break;
			}
			case R.id.option_setting: {
				Intent intent = new Intent();
				intent.setClass(InitialActivity.this,
						PreferenceActivity.class);
				startActivity(intent);
				break;
			}
			case R.id.option_paid_key: {
				Intent intent;
				// Non-VIP users go to the guide screen. A VIP with a non-blank username gets the
				// second success screen, and a VIP with a null or blank username gets the first.
				if (!UserManager.isVip(this)) {
					intent = new Intent(this, AppActGuideActivity.class);
				} else if (UserManager.getVipUsername(this) != null
						&& !"".equals(UserManager.getVipUsername(this).trim())) {
					intent = new Intent(this, AppActSuccess2Activity.class);
				} else {
					intent = new Intent(this, AppActSuccess1Activity.class);
				}
				startActivity(intent);
				break;
			}
			case R.id.option_share_code: {
				c_2.a(this);
				break;
			}
			default:
				break;
		}

		return result;
	}

    @Override
	protected void onPause() {
        super.onPause();
        if(!UserManager.isVip(this)) {
        	a_2.a(this);
        }

        // Pairs with the registerReceiver call in onResume. Calling it without that registration
        // would throw IllegalArgumentException.
        unregisterReceiver(wifiApStateReceiver);
    }

    @Override protected void onResume() {
        // New click listeners are set on both link views on every resume.
        super.onResume();
        if(!UserManager.isVip(this)) {
        	a_2.b(this);
        }
        
        leftLinkView.setOnClickListener(new RefreshClickListener(this));
        rightLinkView.setOnClickListener(new OpenWallClickListener(this));

        // The switcher is refreshed before refreshToggles(true) reads its enabled state.
        ApnUtil.getSwitcher(InitialActivity.this).refresh();
        refreshToggles(true);

        {
			IntentFilter intentFilter = new IntentFilter(
					"android.net.wifi.WIFI_AP_STATE_CHANGED");
			registerReceiver(wifiApStateReceiver, intentFilter);
			Logger.debug(InitialActivity.this, "finish registering...");
		}

        // Syncs the hotspot toggle with the actual hotspot state, which may have changed while
        // paused.
        wifiApToggle.setChecked(wifiApManager.isWifiApOn());
        
        TextView simSwitchAdvice = (TextView)findViewById(R.id.text_tips_2);
        // Only MTK platforms get the SIM-switch advice text; otherwise the text from the layout
        // stays.
        if (SimHelper.isMtkPlatform()) {
        	simSwitchAdvice.setText(getString(R.string.third_help));
        }
    }

}
