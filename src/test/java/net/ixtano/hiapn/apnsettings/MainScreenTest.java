/*
 * Drives the main screen InitialActivity and checks the results in the telephony provider's
 * carriers table, in system settings, in toasts and in started intents. setUp resets shared state,
 * calls Phone.installState(1) and sets pref_splash_show_action to 3 before every test. start
 * clears the static state of ApnUtil and the status managers, so each new activity begins from the
 * current table and preferences. Work that runs off the main thread is awaited in pressAndWait and
 * assertRows by polling with short sleeps and looper idles.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ixtano.splash.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Phone;
import standin.TelephonyProvider;

import static net.ixtano.hiapn.apnsettings.OtherScreensTest.apn;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.idle;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.prefer;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.reset;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The main screen InitialActivity, driven through its buttons and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Appending preferapn to this uri gives the preferred row.
	 */
	private static final Uri APNS = Uri.parse("content://telephony/carriers");

	private Application app;
	private ContentResolver cr;
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		app = reset();
		Phone.installState(1);
		cr = app.getContentResolver();
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Set to 3 for every test; the first test sets it to 0 to see the splash start and the
		// value become 1.
		prefs.edit().putInt("pref_splash_show_action", 3).commit();
	}

	/** "apn/type" of each row, or of the preferred row. */
	private List<String> rows(Uri uri) {
		List<String> rows = new ArrayList<>();
		// Rows come in _id order, and the expected lists given to assertRows follow that order.
		try (Cursor c = cr.query(uri, new String[] { "apn", "type" }, null, null, "_id")) {
			while (c.moveToNext())
				rows.add(c.getString(0) + "/" + c.getString(1));
		}
		return rows;
	}

	private String preferred() {
		List<String> rows = rows(Uri.withAppendedPath(APNS, "preferapn"));
		// Returns only the apn part of the first preferred row, or null when nothing is preferred.
		return rows.isEmpty() ? null : rows.get(0).split("/")[0];
	}

	private InitialActivity start(String solution) {
		// A given solution is stored and ApnUtil's switcher is cleared, so the next activity sets
		// it up again from that solution.
		if (solution != null) {
			prefs.edit().putString("apn_switcher_solution", solution).commit();
			ReflectionHelpers.setStaticField(ApnUtil.class, "switcher", null);
		}
		// Clearing these statics before each start keeps state from an earlier activity out of the
		// new one.
		ReflectionHelpers.setStaticField(BaseApnStatusManager.class, "currentApn", null);
		ReflectionHelpers.setStaticField(SuffixApnStatusManager.class, "enabledState", null);
		return Robolectric.buildActivity(InitialActivity.class).setup().get();
	}

	private static ToggleButton toggle(InitialActivity a, int id) {
		return (ToggleButton) a.findViewById(id);
	}

	private static void click(InitialActivity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	private static AlertDialog dialog() {
		// Robolectric keeps only the latest AlertDialog, so press acts on whichever dialog opened
		// last.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(int which) {
		dialog().getButton(which).performClick();
		idle();
	}

	/** Presses a dialog button whose work runs on a HandlerThread behind a progress dialog, and waits for it. */
	private static void pressAndWait(int which) throws InterruptedException {
		// Uses the last ProgressDialog shown, then waits up to 10 s (400 × 25 ms) for it to close.
		// The pressed button must show a progress dialog, or progress stays null.
		press(which);
		Dialog progress = null;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof ProgressDialog)
				progress = d;
		for (int i = 0; i < 400 && progress.isShowing(); i++) {
			Thread.sleep(25);
			idle();
		}
		assertFalse(progress.isShowing());
		idle();
	}

	/** Asserts the APN table's rows, waiting for work on a dialog's own thread. */
	private void assertRows(String... expected) throws InterruptedException {
		// Polls up to 10 s until the table matches, then asserts once more so a mismatch reports
		// both lists.
		for (int i = 0; i < 400 && !rows(APNS).equals(Arrays.asList(expected)); i++) {
			Thread.sleep(25);
			idle();
		}
		assertEquals(Arrays.asList(expected), rows(APNS));
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private Intent started(InitialActivity a) {
		// getNextStartedActivity removes the intent it returns, so successive calls see the starts
		// in order.
		return shadowOf(a).getNextStartedActivity();
	}

	private static String settings(String activity) {
		return new ComponentName("com.android.settings", "com.android.settings." + activity).flattenToString();
	}

	@Test
	public void startShowsStateShortcutOnceSplashAndAdButtons() throws Exception {
		// With 0 the splash starts on this launch; the loop below waits for the value to become 1.
		prefs.edit().putInt("pref_splash_show_action", 0).commit();
		// Unlocking the phone registers the observers while no APN is preferred: no baseline yet.
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		idle();
		prefer(apn("cmnet", null, "default"));
		InitialActivity a = start(null);
		assertEquals("cmnet", ApnUtil.getLastFeatherName(a));
		// With cmnet preferred and no proxy, the main switch starts checked and the second switch
		// reads Net.
		assertTrue(toggle(a, R.id.main_switch).isChecked());
		assertEquals("Net", toggle(a, R.id.second_switch).getText().toString());
		assertEquals(Splash.class.getName(), started(a).getComponent().getClassName());
		for (int id : new int[] { R.id.wall_one, R.id.ad_button })
			assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
		// Waits up to 5 s (200 × 25 ms) for the value to leave 0.
		for (int i = 0; i < 200 && prefs.getInt("pref_splash_show_action", 0) == 0; i++) {
			Thread.sleep(25);
			idle();
		}
		assertEquals(1, prefs.getInt("pref_splash_show_action", 0));
		prefs.edit().putInt("pref_splash_show_action", 3).commit();
		// A second launch with the value back at 3 sends no further shortcut broadcast, so exactly
		// one INSTALL_SHORTCUT is sent in total.
		start(null);
		int shortcuts = 0;
		for (Intent i : shadowOf(app).getBroadcastIntents())
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()))
				shortcuts++;
		assertEquals(1, shortcuts);
	}

	@Test
	public void mainSwitchPerSolution() throws Exception {
		prefer(apn("cmnet", null, "default"));
		InitialActivity a = start("0");
		assertTrue(toggle(a, R.id.main_switch).isChecked());
		// Solution 0 rewrites the table: switching off leaves only cmnethiapn of type hiapn, and
		// switching on brings cmnet/default back.
		click(a, R.id.main_switch);
		assertRows("cmnethiapn/hiapn");
		click(a, R.id.main_switch);
		assertRows("cmnet/default");

		a = start("1");
		// Solution 1 leaves the rows alone and moves the preferred APN to
		// ApnDefaults.disabledProfile, then back to cmnet.
		click(a, R.id.main_switch);
		assertEquals(ApnDefaults.disabledProfile.getApn(), preferred());
		click(a, R.id.main_switch);
		assertEquals("cmnet", preferred());

		// Solution 2 runs with two operator codes from Phone.mtk and toggles
		// gprs_connection_sim_setting in system settings between 0 and 1.
		Phone.mtk("46000", "46001");
		a = start("2");
		assertTrue(toggle(a, R.id.main_switch).isChecked());
		click(a, R.id.main_switch);
		assertEquals(0, Settings.System.getLong(cr, "gprs_connection_sim_setting", -1));
		click(a, R.id.main_switch);
		assertEquals(1, Settings.System.getLong(cr, "gprs_connection_sim_setting", -1));
	}

	@Test
	public void secondSwitchRotatesOrAsksRootOrOpensApnSettings() throws Exception {
		prefer(apn("cmnet", null, "default"));
		apn("cmwap", "10.0.0.172", "default");
		InitialActivity a = start("0");
		// cmnet has no proxy and reads Net; one click moves the preference to cmwap, which has a
		// proxy and reads Wap.
		assertEquals("Net", toggle(a, R.id.second_switch).getText().toString());
		click(a, R.id.second_switch);
		assertEquals("cmwap", preferred());
		assertEquals("Wap", toggle(a, R.id.second_switch).getText().toString());

		// After Phone.installState(3), the same click asks for confirmation with
		// apk_remove_confirm instead of switching.
		Phone.installState(3);
		click(a, R.id.second_switch);
		assertEquals(a.getString(R.string.apk_remove_confirm), shadowOf(dialog()).getMessage());

		// After installState(4), the click shows a dialog; ticking checkbox_show_next_time and
		// pressing POSITIVE opens the system ApnSettings. The next click opens ApnSettings again
		// while the earlier dialog stays closed.
		Phone.installState(4);
		click(a, R.id.second_switch);
		AlertDialog confirm = dialog();
		confirm.findViewById(R.id.checkbox_show_next_time).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(settings("ApnSettings"), started(a).getComponent().flattenToString());
		click(a, R.id.second_switch);
		assertFalse(confirm.isShowing());
		assertEquals(settings("ApnSettings"), started(a).getComponent().flattenToString());
	}

	@Test
	public void simSwitchMovesDataToOtherSim() {
		// Two operator codes from Phone.mtk make the SIM switch visible; one click relabels it and
		// sets gprs_connection_sim_setting to 2.
		Phone.mtk("46000", "46001");
		InitialActivity a = start(null);
		ToggleButton sim = toggle(a, R.id.sim_switch);
		assertEquals(View.VISIBLE, sim.getVisibility());
		assertEquals("卡 1", sim.getText().toString());
		click(a, R.id.sim_switch);
		assertEquals("卡 2", sim.getText().toString());
		assertEquals(2, Settings.System.getLong(cr, "gprs_connection_sim_setting", -1));
	}

	@Test
	public void fetchApnsForSimOperator() throws Exception {
		apn("old", null, "default");
		InitialActivity a = start(null);
		click(a, R.id.fetch_apn_button);
		// NEUTRAL adds the operator's APNs after the existing rows; POSITIVE replaces the whole
		// table and prefers cmnet.
		pressAndWait(DialogInterface.BUTTON_NEUTRAL);
		assertRows("old/default", "cmnet/default,supl", "cmwap/default", "cmwap/mms");
		click(a, R.id.fetch_apn_button);
		pressAndWait(DialogInterface.BUTTON_POSITIVE);
		assertRows("cmnet/default,supl", "cmwap/default", "cmwap/mms");
		assertEquals("cmnet", preferred());

		// For 46001 the fetch ends in a second dialog showing choice2; after its NEGATIVE button
		// the table holds the 3gnet and 3gwap rows.
		Phone.simOperator("46001");
		click(a, R.id.fetch_apn_button);
		pressAndWait(DialogInterface.BUTTON_POSITIVE);
		assertEquals(a.getString(R.string.choice2), shadowOf(dialog()).getMessage());
		press(DialogInterface.BUTTON_NEGATIVE);
		assertRows("3gnet/default,supl", "3gwap/default", "3gwap/mms");

		// A phone that refuses writes to its APN table: the spinner closes and the refusal shows.
		Robolectric.setupContentProvider(ReadOnlyApns.class, "telephony");
		click(a, R.id.fetch_apn_button);
		pressAndWait(DialogInterface.BUTTON_POSITIVE);
		// The SecurityException thrown by delete reaches the user as the
		// no_permission_apn_for_cdma toast, after the progress dialog has closed.
		assertEquals(a.getString(R.string.no_permission_apn_for_cdma), toast());

		// Code 99999 gets the unsupported_apn toast with the code appended, and no SIM operator at
		// all gets unrecognized_apn, both without a dialog.
		Phone.simOperator("99999");
		click(a, R.id.fetch_apn_button);
		assertEquals(a.getString(R.string.unsupported_apn) + "99999", toast());
		Phone.simOperator(null);
		click(a, R.id.fetch_apn_button);
		assertEquals(a.getString(R.string.unrecognized_apn), toast());
		// After installState(4), the fetch button opens ManualAPNTipsActivity instead.
		Phone.installState(4);
		click(a, R.id.fetch_apn_button);
		assertTrue(started(a).getComponent().getClassName().endsWith(".ManualAPNTipsActivity"));
	}

	/** A phone that refuses this app's writes to its APN table. */
	public static class ReadOnlyApns extends TelephonyProvider {
		/**
		 * Only delete is overridden; queries and inserts still go to TelephonyProvider unchanged.
		 */
		@Override
		public int delete(Uri uri, String selection, String[] args) {
			throw new SecurityException("No permission to write APN settings");
		}
	}

	@Test
	public void operatorSettingAppliesPickedOperator() throws Exception {
		InitialActivity a = start(null);
		click(a, R.id.fetch_apn_button);
		press(DialogInterface.BUTTON_NEGATIVE);
		click(a, R.id.apn_operator_setting);
		press(DialogInterface.BUTTON_POSITIVE);
		// POSITIVE with nothing picked only shows the no_operators_selected toast.
		assertEquals(a.getString(R.string.no_operators_selected), toast());
		click(a, R.id.apn_operator_setting);
		// The item index is the position of 46003 among getOperatorCodes' values, so the click
		// follows that map's order.
		shadowOf(dialog()).clickOnItem(new ArrayList<Object>(ApnUtil.getOperatorCodes().values()).indexOf("46003"));
		press(DialogInterface.BUTTON_POSITIVE);
		// The first POSITIVE confirms the pick and the second runs the rewrite behind a progress
		// dialog; 46003 yields the ctnet and ctwap rows and no unsupported toast.
		pressAndWait(DialogInterface.BUTTON_POSITIVE);
		assertRows("ctnet/default,supl", "ctwap/default", "ctwap/mms");
		assertFalse(ShadowToast.showedToast(a.getString(R.string.unsupported_apn) + "46003"));
	}

	@Test
	public void restoreFromBackupFile() throws Exception {
		apn("old", null, "default");
		InitialActivity a = start(null);
		// backupPath is the file the restore reads; this file holds one apn element with name,
		// numeric, apn and type attributes.
		File backup = new File(a.backupPath);
		backup.getParentFile().mkdirs();
		try (FileWriter w = new FileWriter(backup)) {
			w.write("<apns><apn name=\"n\" numeric=\"46000\" apn=\"bak\" type=\"default\"/></apns>");
		}
		click(a, R.id.backup_or_restore_button);
		// As with fetching, NEUTRAL keeps the old rows and POSITIVE replaces them.
		pressAndWait(DialogInterface.BUTTON_NEUTRAL);
		assertRows("old/default", "bak/default");
		click(a, R.id.backup_or_restore_button);
		pressAndWait(DialogInterface.BUTTON_POSITIVE);
		assertRows("bak/default");

		try (FileWriter w = new FileWriter(backup)) {
			// A truncated file makes the restore toast start with failed_restore_apn; with no file
			// at all, the button shows the no_backup_message toast without a dialog.
			w.write("<apns><apn name=");
		}
		click(a, R.id.backup_or_restore_button);
		pressAndWait(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(toast().startsWith(a.getString(R.string.failed_restore_apn)));
		backup.delete();
		click(a, R.id.backup_or_restore_button);
		assertEquals(a.getString(R.string.no_backup_message), toast());
	}

	@Test
	public void exportAllApnsToBackupFile() throws Exception {
		apn("cmnet", null, "default");
		// External storage is marked mounted before the export writes backupPath.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		InitialActivity a = start(null);
		click(a, R.id.other_detail_settings);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(Files.readString(Paths.get(a.backupPath)).contains("apn=\"cmnet\""));
		// With the table emptied, the same export only shows the no_records_tag toast.
		cr.delete(APNS, null, null);
		click(a, R.id.other_detail_settings);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(a.getString(R.string.no_records_tag), toast());
	}

	@Test
	public void clearAllApnRecords() {
		apn("cmnet", null, "default");
		InitialActivity a = start(null);
		// mobile_switch asks first; POSITIVE deletes every row and shows clear_tag and records_tag
		// joined by a space.
		click(a, R.id.mobile_switch);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(rows(APNS).isEmpty());
		assertEquals(a.getString(R.string.clear_tag) + " " + a.getString(R.string.records_tag), toast());
	}

	@Test
	public void hotspotToggle() {
		// TetherSettings has to resolve for the hotspot buttons to open it.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService("connectivity");
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		InitialActivity a = start(null);
		ToggleButton ap = toggle(a, R.id.wifiap_switch);
		// On mobile data, the first two clicks show wifi_first_tip and then wifi_second_tip, each
		// opening TetherSettings, and the switch stays unchecked.
		click(a, R.id.wifiap_switch);
		assertEquals(a.getString(R.string.wifi_first_tip), toast());
		assertEquals(settings("TetherSettings"), started(a).getComponent().flattenToString());
		click(a, R.id.wifiap_switch);
		assertEquals(a.getString(R.string.wifi_second_tip), toast());
		assertEquals(settings("TetherSettings"), started(a).getComponent().flattenToString());
		assertFalse(ap.isChecked());
		((WifiManager) app.getSystemService("wifi")).setWifiApConfiguration(new WifiConfiguration());
		// Once an AP configuration exists, the click disables the switch.
		click(a, R.id.wifiap_switch);
		assertFalse(ap.isEnabled());

		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// On Wi-Fi, the click only shows the wifi_third_tip toast.
		click(a, R.id.wifiap_switch);
		assertEquals(a.getString(R.string.wifi_third_tip), toast());

		// The switch follows WIFI_AP_STATE_CHANGED: wifi_state 3 checks it and wifi_state 1
		// unchecks it.
		app.sendBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", 3));
		idle();
		assertTrue(ap.isChecked());
		app.sendBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", 1));
		idle();
		assertFalse(ap.isChecked());
	}

	@Test
	public void hotspotSettingsButton() {
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
		InitialActivity a = start(null);
		click(a, R.id.wifi_ap_setting);
		assertEquals(settings("TetherSettings"), started(a).getComponent().flattenToString());
	}

	@Test
	public void phoneInfoOpensRadioInfoAndIsHiddenOnCdma() {
		InitialActivity a = start(null);
		click(a, R.id.phone_info);
		// phone_info asks first and POSITIVE opens RadioInfo; a CDMA phone type hides the button
		// entirely.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(settings("RadioInfo"), started(a).getComponent().flattenToString());
		shadowOf((TelephonyManager) app.getSystemService("phone")).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
		assertEquals(View.GONE, start(null).findViewById(R.id.phone_info).getVisibility());
	}

	@Test
	public void phoneSettingsOpensSystemApnSettings() {
		InitialActivity a = start(null);
		click(a, R.id.phone_settings);
		// phone_settings opens ApnSettings with no dialog press needed.
		assertEquals(settings("ApnSettings"), started(a).getComponent().flattenToString());
	}
}
