/*
 * Drives the home-screen widgets and broadcast receivers end to end under Robolectric. Widgets are
 * placed through ShadowAppWidgetManager, their buttons are clicked so their pending intents fire,
 * and system broadcasts are sent. After each step the tests read the APN table, the preferred APN,
 * notifications and the widget images. Each test starts from reset() and uses the OtherScreensTest
 * helpers. Work that receivers and observers post is drained with idle, idleObservers or waitFor
 * before anything is checked. Phone sets the install state, SIM operator and dual-SIM layout each
 * case needs.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import standin.Phone;

import static net.ixtano.hiapn.apnsettings.OtherScreensTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsAndReceiversTest {
	Application app;
	ShadowAppWidgetManager widgets;

	@Before
	public void setUp() {
		app = reset();
		// The shadow keeps each placed widget's RemoteViews applied to real views, which tap
		// clicks through.
		widgets = shadowOf(AppWidgetManager.getInstance(app));
	}

	private void broadcast(Intent intent) {
		// The follow-up idle lets the receivers, and the widget updates they trigger, finish
		// before the caller asserts.
		app.sendBroadcast(intent);
		idle();
	}

	/** Taps the placed widget's button: its pending intent goes out as a broadcast. */
	private void tap(int widget, int button) {
		// Clicks the button inside the view the shadow built for that widget, then idles so the
		// provider has handled the intent and redrawn.
		widgets.getViewFor(widget).findViewById(button).performClick();
		idle();
	}

	/** Lets the observers' 100 ms handler messages run. */
	private static void idleObservers() {
		// Advancing the main looper's clock is what lets delayed messages run; twice their delay
		// leaves margin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	@Test
	public void combinedWidgetShowsStatusAndSwitchAndFollowsTapsAndWifi() throws Exception {
		// A system app on solution 0 with the wifi-off option on. cmnet is preferred and a proxied
		// cmwap exists, so the rotate image starts at net and the switch at on.
		Phone.installState(1);
		prefs().edit().putString("apn_switcher_solution", "0").putBoolean("WHEN_WIFI_OFF_CHECKED", true).commit();
		prefer(apn("cmnet", null));
		apn("cmwap", "10.0.0.172");
		int widget = widgets.createWidget(HiApnWidgetProvider.class, R.layout.widget_layout);
		assertEquals(R.drawable.net_state_on, image(widget, R.id.widget_img_rotate));
		assertEquals(R.drawable.apn_state_on, image(widget, R.id.widget_img_switch));

		// Rotate moves the preferred APN from cmnet to the proxied cmwap, and the image turns to
		// wap.
		tap(widget, R.id.widget_btn_rotate);
		assertEquals("[cmwap]", apns("preferapn").toString());
		assertEquals(R.drawable.wap_state_on, image(widget, R.id.widget_img_rotate));

		// Switch hides every APN by suffixing its name and turns the switch image off.
		tap(widget, R.id.widget_btn_switch);
		assertEquals("[cmnethiapn, cmwaphiapn]", apns("").toString());
		assertEquals(R.drawable.apn_state_off, image(widget, R.id.widget_img_switch));

		// With the wifi-off option set, wifi going off brings the APNs back and the switch shows
		// on again.
		broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
		assertEquals("[cmnet, cmwap]", apns("").toString());
		assertEquals(R.drawable.apn_state_on, image(widget, R.id.widget_img_switch));
	}

	@Test
	public void switcherWidgetShowsOnOffAndATapSwitches() {
		// Each tap flips the switch: first the one APN is hidden with the suffix, then it is
		// restored.
		prefs().edit().putString("apn_switcher_solution", "0").commit();
		prefer(apn("cmnet", null));
		int widget = widgets.createWidget(HiApnSwitcherWidgetProvider.class, R.layout.widget_layout_switcher);
		assertEquals(R.drawable.apn_state_on, image(widget, R.id.widget_img_switch));
		tap(widget, R.id.widget_btn_switch);
		assertEquals("[cmnethiapn]", apns("").toString());
		assertEquals(R.drawable.apn_state_off, image(widget, R.id.widget_img_switch));
		tap(widget, R.id.widget_btn_switch);
		assertEquals("[cmnet]", apns("").toString());
		assertEquals(R.drawable.apn_state_on, image(widget, R.id.widget_img_switch));
	}

	@Test
	public void rotaterWidgetTapRotatesBySystemAppOrOpensApnSettings() throws Exception {
		// As a system app, the rotate tap changes the preferred APN itself.
		Phone.installState(1);
		prefs().edit().putString("apn_switcher_solution", "0").commit();
		prefer(apn("cmnet", null));
		apn("cmwap", "10.0.0.172");
		int widget = widgets.createWidget(HiApnRotaterWidgetProvider.class, R.layout.widget_layout_rotater);
		assertEquals(R.drawable.net_state_on, image(widget, R.id.widget_img_rotate));
		tap(widget, R.id.widget_btn_rotate);
		assertEquals("[cmwap]", apns("preferapn").toString());
		assertEquals(R.drawable.wap_state_on, image(widget, R.id.widget_img_rotate));

		// With root only (state 3), a tap does not rotate. It shows a toast and opens
		// InitialActivity, a class in the .cn package.
		Phone.installState(3);
		tap(widget, R.id.widget_btn_rotate);
		assertEquals("第一次请先进入程序切换", ShadowToast.getTextOfLatestToast());
		assertEquals("net.ixtano.hiapn.cn.InitialActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// When su refuses (state 4), the preferred APN stays cmwap and the system APN settings
		// screen opens instead.
		Phone.installState(4);
		tap(widget, R.id.widget_btn_rotate);
		assertEquals("[cmwap]", apns("preferapn").toString());
		assertEquals("com.android.settings.ApnSettings", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Boot handling ends asynchronously, so waitFor polls until an activity has started, then
	 * checks that it is DialogActivity.
	 */
	private Intent bootDialog() throws InterruptedException {
		broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(DialogActivity.class.getName(), started.getComponent().getClassName());
		return started;
	}

	@Test
	public void bootInstallsTheOperatorsPresetsAndShowsItsDialog() throws Exception {
		// On SIM 46000, boot installs three preset rows, prefers cmnet and opens the dialog with
		// TYPE 2.
		assertEquals(2, bootDialog().getIntExtra("TYPE", 0));
		assertEquals("[cmnet, cmwap, cmwap]", apns("").toString());
		assertEquals("[cmnet]", apns("preferapn").toString());

		// After the table is cleared, a 46001 SIM gets TYPE 1 and the table stays empty.
		app.getContentResolver().delete(CARRIERS, null, null);
		Phone.simOperator("46001");
		assertEquals(1, bootDialog().getIntExtra("TYPE", 0));
		assertEquals("[]", apns("").toString());

		// With boot setup disabled, nothing starts and no rows appear. The fixed sleep and idle
		// give any asynchronous work time to happen before its absence is asserted.
		prefs().edit().putBoolean("p_boot_apn_setting_enabled", false).commit();
		broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Thread.sleep(500);
		idle();
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("[]", apns("").toString());

		// First boot of an OEM build, with a SIM that has no presets: the APNs it has stay.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putBoolean("IS_OEM", true);
		prefs().edit().putBoolean("p_boot_apn_setting_enabled", true).commit();
		apn("cmnet", null);
		Phone.simOperator("99999");
		broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Waits on the toast because boot work finishes off the test's own flow.
		waitFor(() -> ShadowToast.showedToast(app.getString(R.string.no_apns_loaded)));
		assertEquals("[cmnet]", apns("").toString());
	}

	@Test
	public void connectivityMediaAndUserPresentRefreshTheWidgets() {
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// Makes the default data subscription resolve to this TelephonyManager, so setDataEnabled
		// here is what the app reads.
		shadowOf(phone).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), phone);
		phone.setDataEnabled(true);
		prefer(apn("cmnet", null));
		int widget = widgets.createWidget(HiApnWidgetProvider.class, R.layout.widget_layout);
		// on flips before each broadcast. Connectivity is sent with data off, media mounted with
		// data on, and user present with data off again, and each one must redraw both images.
		boolean on = true;
		for (Intent intent : new Intent[] { new Intent(ConnectivityManager.CONNECTIVITY_ACTION),
				new Intent(Intent.ACTION_MEDIA_MOUNTED), new Intent(Intent.ACTION_USER_PRESENT) }) {
			phone.setDataEnabled(on = !on);
			broadcast(intent);
			// Data off shows hiapn_none on the rotate image and off on the switch. The action
			// string names the broadcast that failed.
			assertEquals(intent.getAction(), on ? R.drawable.net_state_on : R.drawable.hiapn_none, image(widget, R.id.widget_img_rotate));
			assertEquals(on ? R.drawable.apn_state_on : R.drawable.apn_state_off, image(widget, R.id.widget_img_switch));
		}
	}

	@Test
	public void preferredApnChangeAlarmsWhenEnabledSavesTheNameAndRefreshesWidgets() throws Exception {
		// A system app with cmnet preferred and a proxied cmwap whose id is kept. USER_PRESENT is
		// sent first and must raise no notification by itself.
		Phone.installState(1);
		prefer(apn("cmnet", null));
		int wap = apn("cmwap", "10.0.0.172");
		int widget = widgets.createWidget(HiApnRotaterWidgetProvider.class, R.layout.widget_layout_rotater);
		broadcast(new Intent(Intent.ACTION_USER_PRESENT));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(notifications).size());

		// Changing the preferred row fires the observer once its delay has passed. It posts
		// notification 12345678 with the change title, saves the new name and redraws the widget.
		prefer(wap);
		idleObservers();
		Notification alarm = shadowOf(notifications).getNotification(12345678);
		assertEquals(app.getString(R.string.apn_change_title), alarm.tickerText.toString());
		assertEquals("cmwap", ApnUtil.getLastFeatherName(app));
		assertEquals(R.drawable.wap_state_on, image(widget, R.id.widget_img_rotate));

		// With apn_alarm_enable false, switching back raises no notification but still saves the
		// name and redraws. wap - 1 relies on cmnet's row having the id just before cmwap's.
		notifications.cancelAll();
		prefs().edit().putBoolean("apn_alarm_enable", false).commit();
		prefer(wap - 1);
		idleObservers();
		assertEquals(0, shadowOf(notifications).size());
		assertEquals("cmnet", ApnUtil.getLastFeatherName(app));
		assertEquals(R.drawable.net_state_on, image(widget, R.id.widget_img_rotate));
	}

	@Test
	public void mobileDataSettingChangeRemembersTheMtkDataSim() {
		// A dual-SIM phone with data on SIM id 1, so the switch starts on.
		Phone.mtk("46000", "46001");
		broadcast(new Intent(Intent.ACTION_USER_PRESENT));
		int widget = widgets.createWidget(HiApnSwitcherWidgetProvider.class, R.layout.widget_layout_switcher);
		assertEquals(R.drawable.apn_state_on, image(widget, R.id.widget_img_switch));

		// DATA_DEFAULT_SIM carrying a SIM id is remembered as mtk_last_sim_id.
		broadcast(new Intent("android.intent.action.DATA_DEFAULT_SIM").putExtra("simid", 2L));
		idleObservers();
		assertEquals(2, prefs().getLong("mtk_last_sim_id", -1));

		// Id 0 is not saved over the last id, and the switch then shows off.
		broadcast(new Intent("android.intent.action.DATA_DEFAULT_SIM").putExtra("simid", 0L));
		idleObservers();
		assertEquals(2, prefs().getLong("mtk_last_sim_id", -1));
		assertEquals(R.drawable.apn_state_off, image(widget, R.id.widget_img_switch));
	}
}
