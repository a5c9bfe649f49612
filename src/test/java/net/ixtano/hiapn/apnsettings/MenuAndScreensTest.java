/*
 * Robolectric tests that drive the main screen, its menus and the screens it opens, checking each
 * click against the intent it starts, the dialog or toast it shows, or the rows it writes to the
 * carriers provider. They reuse OtherScreensTest's helpers to reset static APN state, run the main
 * looper and press buttons on the latest alert dialog. This class adds its own helpers for reading
 * the next started intent and the latest dialog message. Tests that depend on the phone's install
 * state set it with Phone.installState before main() builds the activity.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import net.ixtano.common.ui.TabAD;
import net.ixtano.common.user.activity.AppActGuideActivity;
import net.ixtano.common.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.Phone;
import standin.WebServer;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.click;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.idle;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.reset;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuAndScreensTest {

	/**
	 * The provider URI the app's APN rows go to; a null projection in a query returns every
	 * column.
	 */
	private static final Uri CARRIERS = Uri.parse("content://telephony/carriers");

	@Before
	public void setUp() {
		// Every su the app runs must be the stand-in of stubs/bin, never this machine's.
		assertTrue(System.getenv("PATH").startsWith(new File("stubs/bin").getAbsolutePath() + File.pathSeparator));
		// Clears ApnUtil's cached switcher and observers and the status managers' cached state, so
		// each test starts as a fresh process would.
		reset();
		// Written before any activity is built, so main() sees it on its first setup.
		prefs().putInt("pref_splash_show_action", 3).commit();
	}

	/**
	 * Returns an editor, not the preferences; callers must commit() for a change to be stored.
	 */
	private static android.content.SharedPreferences.Editor prefs() {
		return ApnUtil.getPrefs(RuntimeEnvironment.getApplication()).edit();
	}

	private static InitialActivity main() {
		// setup() takes the activity through create, start, resume and visible, so its views exist
		// and their click listeners are attached.
		return Robolectric.buildActivity(InitialActivity.class).setup().get();
	}

	private static Intent next(Activity a) {
		// Each call takes the intent off the queue, so a second call returns the next one, or null
		// once nothing else was started.
		return shadowOf(a).getNextStartedActivity();
	}

	private static String message() {
		// Reads only the most recently shown alert dialog and fails with a null pointer if none
		// has been shown.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Consumes one started intent and requires it to open WebViewActivity with exactly this url
	 * extra.
	 */
	private static void assertPage(Activity a, String url) {
		Intent page = next(a);
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(url, page.getStringExtra("url"));
	}

	private static void back(Activity a) {
		// A full press, down then up, reaches a handler on either event; idle() then runs any
		// posted work such as showing the quit dialog.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	@Test
	public void newApnGoesIntoItsColumns() throws Exception {
		// With install state 1 the more button opens the APN editor, whereas state 3 in
		// rootInstallThroughSu makes it offer removal.
		Phone.installState(1);
		InitialActivity a = main();
		a.findViewById(R.id.hiapn_menu_more).performClick();
		Intent intent = next(a);
		assertEquals(APNEdit.class.getName(), intent.getComponent().getClassName());
		APNEdit edit = Robolectric.buildActivity(APNEdit.class, intent).setup().get();
		// mcc and mnc come filled in before anything is typed.
		assertEquals("460", ((EditText) edit.findViewById(R.id.edit_mcc)).getText().toString());
		assertEquals("00", ((EditText) edit.findViewById(R.id.edit_mnc)).getText().toString());
		int[] ids = { R.id.edit_apn_name, R.id.edit_apn, R.id.edit_proxy, R.id.edit_port, R.id.edit_user,
				R.id.edit_password, R.id.edit_server, R.id.edit_mmsc, R.id.edit_mmsproxy, R.id.edit_mmsport };
		String[] columns = { "name", "apn", "proxy", "port", "user", "password", "server", "mmsc", "mmsproxy", "mmsport" };
		// Each field gets its column name plus "-typed", so a value saved into the wrong column
		// fails with that column named as the message.
		for (int i = 0; i < ids.length; i++)
			((EditText) edit.findViewById(ids[i])).setText(columns[i] + "-typed");
		edit.findViewById(R.id.btn_confirm).performClick();

		assertEquals(edit.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());
		assertTrue(edit.isFinishing());
		// Exactly one row proves the confirm click inserted once and nothing else was written.
		try (Cursor c = edit.getContentResolver().query(CARRIERS, null, null, null, null)) {
			assertEquals(1, c.getCount());
			c.moveToFirst();
			for (String column : columns)
				assertEquals(column, column + "-typed", c.getString(c.getColumnIndex(column)));
			assertEquals("460", c.getString(c.getColumnIndex("mcc")));
			assertEquals("00", c.getString(c.getColumnIndex("mnc")));
			// numeric is mcc and mnc joined: "460" + "00" gives "46000".
			assertEquals("46000", c.getString(c.getColumnIndex("numeric")));
		}
	}

	@Test
	public void helpOpensBundledPages() throws Exception {
		InitialActivity a = main();
		a.findViewById(R.id.help).performClick();
		Intent page = next(a);
		assertEquals("file:///android_asset/help.html", page.getStringExtra("url"));
		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
		// The web screen's first content child is its WebView, and it must have loaded the url
		// passed as the extra.
		assertEquals("file:///android_asset/help.html",
				shadowOf((android.webkit.WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
		shadowOf(a).clickMenuItem(R.id.option_help);
		assertPage(a, "file:///android_asset/help.html");

		// In install state 4, confirming the first switch's dialog and cancelling the second's
		// both lead to the bundled root help page.
		Phone.installState(4);
		a.findViewById(R.id.mobile_switch).performClick();
		click(BUTTON_POSITIVE);
		assertPage(a, "file:///android_asset/root_help.html");
		a.findViewById(R.id.second_switch).performClick();
		click(BUTTON_NEGATIVE);
		assertPage(a, "file:///android_asset/root_help.html");
	}

	@Test
	public void wallPagesNeedTheNetwork() {
		InitialActivity a = main();
		ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
		// A connected Wi-Fi network lets the wall buttons start their pages.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		a.findViewById(R.id.wall_one).performClick();
		assertPage(a, "http://www.appwall.example/wall/?col=1");
		a.findViewById(R.id.wall_two).performClick();
		assertPage(a, "http://www.appwall.example/wall/?col=2");
		a.findViewById(R.id.hiapn_menu_right).performClick();
		assertPage(a, "http://www.apps-vendor.example/wall/page.php");

		// With no active network the same button only shows a toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		a.findViewById(R.id.wall_one).performClick();
		assertEquals(a.getString(R.string.no_net_msg), ShadowToast.getTextOfLatestToast());
		// Null here shows no page was started.
		assertNull(next(a));
	}

	@Test
	public void adButtonOpensAdScreen() {
		InitialActivity a = main();
		a.findViewById(R.id.ad_button).performClick();
		assertEquals(TabAD.class.getName(), started(a));
	}

	@Test
	public void leftLinkOpensOrDownloadsManager() throws Exception {
		InitialActivity a = main();
		PackageInfo manager = new PackageInfo();
		manager.packageName = "net.ixtano.himanager";
		shadowOf(a.getPackageManager()).installPackage(manager);
		a.findViewById(R.id.hiapn_menu_left).performClick();
		// With the package installed, the left link launches its main activity directly.
		assertEquals(new ComponentName("net.ixtano.himanager", "net.ixtano.himanager.ui.common.Main"), next(a).getComponent());

		shadowOf(a.getPackageManager()).deletePackage("net.ixtano.himanager");
		// Once the package is gone, confirming the dialog downloads the served APK to mounted
		// external storage instead.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		byte[] apk = "manager apk".getBytes();
		WebServer.serve("/wap/download/HiManager.apk", apk);
		a.findViewById(R.id.hiapn_menu_left).performClick();
		click(BUTTON_POSITIVE);
		Intent open = null;
		// The download finishes on another thread, so this polls up to 100 × 50 ms = 5 s for the
		// install intent.
		for (int i = 0; i < 100 && (open = next(a)) == null; i++)
			Thread.sleep(50);
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("application/vnd.android.package-archive", open.getType());
		// The file the intent points at must hold exactly the served bytes.
		assertArrayEquals(apk, Files.readAllBytes(new File(open.getData().getPath()).toPath()));
	}

	@Test
	public void optionsMenu() {
		InitialActivity a = main();
		shadowOf(a).clickMenuItem(R.id.option_about);
		// The about message must carry the version "1.0" followed by the free-version label.
		assertTrue(message().contains(a.getString(R.string.about_butien_msg) + "1.0 " + a.getString(R.string.ab_free_version)));
		// Cancelling the about dialog turns off the initial dialog and says so in a toast.
		click(BUTTON_NEGATIVE);
		assertFalse(ApnUtil.getPrefs(a).getBoolean("IS_SHOW_INITIAL_DIALOG", true));
		assertEquals(a.getString(R.string.disable_initial_dialog), ShadowToast.getTextOfLatestToast());

		shadowOf(a).clickMenuItem(R.id.option_share);
		Intent chooser = next(a);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(a.getString(R.string.share_content), share.getStringExtra(Intent.EXTRA_TEXT));

		// With activity checking on, starting an activity no installed app handles throws, so
		// rating the app ends in the no-market toast.
		shadowOf(a.getApplication()).checkActivities(true);
		shadowOf(a).clickMenuItem(R.id.option_rate_app);
		assertEquals(a.getString(R.string.no_market), ShadowToast.getTextOfLatestToast());

		shadowOf(a).clickMenuItem(R.id.option_setting);
		assertEquals(PreferenceActivity.class.getName(), started(a));
		shadowOf(a).clickMenuItem(R.id.option_paid_key);
		assertEquals(AppActGuideActivity.class.getName(), started(a));
		shadowOf(a).clickMenuItem(R.id.option_share_code);
		// This item shows a fixed toast and starts no activity.
		assertEquals("此处没有反馈服务", ShadowToast.getTextOfLatestToast());
		shadowOf(a).clickMenuItem(R.id.option_quit);
		assertTrue(a.isFinishing());
	}

	@Test
	public void backKeyQuitDialog() {
		// Solution "0" with a current row whose apn and type carry the "hiapn" suffix; quitting
		// must strip it back to "cmnet" and "default".
		prefs().putString("apn_switcher_solution", "0").commit();
		ContentValues hidden = new ContentValues();
		hidden.put("apn", "cmnethiapn");
		hidden.put("type", "defaulthiapn");
		hidden.put("current", 1);
		RuntimeEnvironment.getApplication().getContentResolver().insert(CARRIERS, hidden);

		InitialActivity a = main();
		ToggleButton toggle = a.findViewById(R.id.main_switch);
		toggle.setChecked(true);
		back(a);
		// The negative button turns the switch off and keeps the screen open.
		click(BUTTON_NEGATIVE);
		assertFalse(toggle.isChecked());
		assertFalse(a.isFinishing());
		back(a);
		// The neutral button quits, restoring the suffixed row and leaving the switcher enabled.
		click(BUTTON_NEUTRAL);
		assertTrue(a.isFinishing());
		try (Cursor c = a.getContentResolver().query(CARRIERS, new String[] { "apn", "type" }, null, null, null)) {
			c.moveToFirst();
			assertEquals("cmnet", c.getString(0));
			assertEquals("default", c.getString(1));
		}
		assertTrue(ApnUtil.getSwitcher(a).isEnabled());

		// On a second screen, ticking the don't-show box before confirming stores N_QUIT_TIPS as
		// false.
		InitialActivity b = main();
		back(b);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((CheckBox) dialog.findViewById(R.id.checkbox_not_show_quit_tips)).setChecked(true);
		click(BUTTON_POSITIVE);
		assertTrue(b.isFinishing());
		assertFalse(ApnUtil.getPrefs(b).getBoolean("N_QUIT_TIPS", true));

		InitialActivity c = main();
		back(c);
		// With N_QUIT_TIPS false the third screen shows no new dialog and closes at once.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(c.isFinishing());
	}

	@Test
	public void rootInstallThroughSu() throws Exception {
		// Install state 3: more asks to remove, then to reboot, then toasts that it is rebooting.
		Phone.installState(3);
		InitialActivity a = main();
		a.findViewById(R.id.hiapn_menu_more).performClick();
		assertEquals(a.getString(R.string.apk_remove_confirm), message());
		click(BUTTON_POSITIVE);
		assertEquals(a.getString(R.string.remove_apk_reboot_confirm), message());
		click(BUTTON_POSITIVE);
		assertEquals(a.getString(R.string.rebooting), ShadowToast.getTextOfLatestToast());

		a.findViewById(R.id.hiapn_menu_more).performClick();
		// The state changes between opening the dialog and confirming it, so the removal reports
		// failure.
		Phone.installState(4);
		click(BUTTON_POSITIVE);
		assertEquals(a.getString(R.string.apk_remove_failed), message());

		// More output than a pipe holds: the command still ends and all of it is read.
		FutureTask<CommandResult> seq = new FutureTask<>(() -> new RootAccess().shShell.execute("seq 100000"));
		Thread shell = new Thread(seq);
		// A daemon thread cannot keep the JVM alive if the shell hangs, and the 30 s timeout on
		// get fails the test instead of blocking it.
		shell.setDaemon(true);
		shell.start();
		// Ending with "\n100000" proves the last line of output was read.
		assertTrue(seq.get(30, TimeUnit.SECONDS).stdout.endsWith("\n100000"));
	}

	@Test
	public void manualTips() {
		// The tips screen lists values for the operator set here, so it must be set before the
		// activity is built.
		Phone.simOperator("45403");
		ManualAPNTipsActivity t = Robolectric.buildActivity(ManualAPNTipsActivity.class).setup().get();
		ViewGroup rows = t.findViewById(R.id.tips_container);
		View row = null;
		// Finds the row whose value matches; if none does, row stays null and the click below
		// throws.
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView value = rows.getChildAt(i).findViewById(R.id.value);
			if (value != null && "mobile.three.com.hk".equals(value.getText().toString()))
				row = rows.getChildAt(i);
		}
		row.findViewById(R.id.paste).performClick();
		assertEquals("mobile.three.com.hk", t.getSystemService(ClipboardManager.class).getText().toString());

		// Only one of the expand and shrink controls is visible at a time, and expanding swaps
		// them.
		assertEquals(View.GONE, t.findViewById(R.id.tips_shrink).getVisibility());
		t.findViewById(R.id.tips_expand).performClick();
		assertEquals(View.VISIBLE, t.findViewById(R.id.tips_shrink).getVisibility());
		assertEquals(View.GONE, t.findViewById(R.id.tips_expand).getVisibility());

		t.findViewById(R.id.btn_tips_guide).performClick();
		// The guide button opens the system APN settings screen by explicit component.
		assertEquals(new ComponentName("com.android.settings", "com.android.settings.ApnSettings"), next(t).getComponent());
	}
}
