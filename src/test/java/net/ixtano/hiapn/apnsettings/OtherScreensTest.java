/*
 * Robolectric tests for the settings screen, the home-screen widget, the dialog activity and the
 * API activity, plus static helpers that MenuAndScreensTest also uses. reset() restarts the phone
 * and, by reflection, clears ApnUtil's cached switcher and observers and the status managers'
 * cached state, so a test never inherits another's switcher. The helpers insert carrier rows, make
 * one preferred, read the apn column back in insertion order, and drive the main looper and the
 * latest alert dialog. Clicks often post work, so each helper that clicks or selects calls idle()
 * afterwards, and work on other threads is awaited with waitFor().
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.ixtano.common.user.UserManager;
import net.ixtano.common.user.activity.AppActGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Phone;
import standin.WebServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
	static final Uri CARRIERS = Uri.parse("content://telephony/carriers");
	/**
	 * Path under external storage holding skin folders named HiAPN_SKIN_ plus the skin name.
	 */
	static final String SKINS = "IxtaNo_Net/HiAPN";
	/**
	 * Set anew by setUp() before each test.
	 */
	Application app;

	/** The phone, and a fresh process: no switcher, no observers, no cached APN state. */
	@Before
	public void setUp() {
		app = reset();
	}

	/**
	 * The field names are looked up by reflection, so renaming any of them in ApnUtil or the
	 * managers makes this fail at run time.
	 */
	public static Application reset() {
		Phone.start();
		for (String field : new String[] { "switcher", "preferredApnObserver", "mobileDataObserver" })
			ReflectionHelpers.setStaticField(ApnUtil.class, field, null);
		ReflectionHelpers.setStaticField(ApnUtil.class, "observersRegistered", false);
		ReflectionHelpers.setStaticField(BaseApnStatusManager.class, "currentApn", null);
		ReflectionHelpers.setStaticField(SuffixApnStatusManager.class, "enabledState", null);
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return ApnUtil.getPrefs(RuntimeEnvironment.getApplication());
	}

	/** Adds a 46000 APN (a proxy makes it Wap), returns its id. */
	static int apn(String apn, String proxy) {
		return apn(apn, proxy, "default");
	}

	/**
	 * port "80" is set only when a proxy is given; the id comes from the URI the insert returns.
	 */
	static int apn(String apn, String proxy, String type) {
		ContentValues v = new ContentValues();
		v.put("name", apn);
		v.put("numeric", "46000");
		v.put("apn", apn);
		v.put("proxy", proxy);
		v.put("port", proxy == null ? null : "80");
		v.put("type", type);
		v.put("current", 1);
		return (int) ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(CARRIERS, v));
	}

	/**
	 * Updating the "preferapn" path with apn_id makes that row the preferred one.
	 */
	static void prefer(int id) {
		ContentValues v = new ContentValues();
		v.put("apn_id", id);
		RuntimeEnvironment.getApplication().getContentResolver().update(Uri.withAppendedPath(CARRIERS, "preferapn"), v, null, null);
	}

	/** The apn column of the table, or of its preferred row ("preferapn"). */
	static List<String> apns(String path) {
		List<String> result = new ArrayList<>();
		// Sorting by _id returns rows in insertion order; an empty path queries the whole table.
		try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Uri.withAppendedPath(CARRIERS, path), new String[] { "apn" }, null, null, "_id")) {
			while (c.moveToNext())
				result.add(c.getString(0));
		}
		return result;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits up to 10 s for a background thread's work, idling the main looper meanwhile. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 200 rounds of 50 ms give the 10 s limit; the final assert fails the test if the work
		// never finished.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** The drawable resource the placed widget's image view shows (-1: a bitmap). */
	static int image(int widgetId, int viewId) {
		ImageView view = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(widgetId).findViewById(viewId);
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static void click(int button) {
		// Presses a button on the latest dialog only, then runs whatever the click posted.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	public static String started(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Consumes the next started intent; null means nothing was started.
		return next == null ? null : next.getComponent().getClassName();
	}

	static byte[] png(int color) {
		// A 1 × 1 PNG of one colour, so a skin image can later be checked by its single pixel.
		Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	private static void select(Activity activity, int spinner, int position) {
		((Spinner) activity.findViewById(spinner)).setSelection(position);
		idle();
	}

	@Test
	public void settingsApplySavesEachViewAndReleasesTheSwitcher() throws Exception {
		// The blue folder must exist for the skin spinner to list it; solution "0" yields a
		// SuffixApnStatusManager.
		Phone.installState(1);
		new File(Environment.getExternalStorageDirectory(), SKINS + "/HiAPN_SKIN_blue").mkdirs();
		prefs().edit().putString("SETTING_SKIN", "blue").putString("apn_switcher_solution", "0").commit();
		assertTrue(ApnUtil.getSwitcher(app) instanceof SuffixApnStatusManager);
		PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
		assertEquals("blue", ((Spinner) activity.findViewById(R.id.skin_spinner)).getSelectedItem());
		// Skin position 0 saves DEFAULT_SKIN and solution position 1 saves "1", as asserted below.
		select(activity, R.id.skin_spinner, 0);
		select(activity, R.id.solution_spinner, 1);
		select(activity, R.id.apn_on_action_spinner, 0);
		select(activity, R.id.wifi_off_action_spinner, 1);
		// Each box is clicked once, flipping it from its loaded state.
		for (int box : new int[] { R.id.checkBox_MMS, R.id.checkBox_boot_setting, R.id.checkBox_apnOn, R.id.checkBox_wifiOff,
				R.id.checkBox_apn_alarm, R.id.checkBox_apn_switcher, R.id.checkBox_ad })
			activity.findViewById(box).performClick();
		activity.findViewById(R.id.btnApplySetting).performClick();

		SharedPreferences p = prefs();
		assertEquals("DEFAULT_SKIN", p.getString("SETTING_SKIN", null));
		assertEquals("1", p.getString("apn_switcher_solution", null));
		// Seven boxes set nine keys; most getBoolean defaults are the opposite of the expected
		// value, so an unwritten key fails.
		assertEquals("[false, false, true, false, false, true, false, false, true]", Arrays.toString(new boolean[] {
				p.getBoolean("keep_mms_enabled", true), p.getBoolean("p_boot_apn_setting_enabled", true),
				p.getBoolean("WHEN_APN_ON_CHECKED", false), p.getBoolean("WHEN_APN_OFF_CHECKED", true),
				p.getBoolean("WHEN_WIFI_ON_CHECKED", true), p.getBoolean("WHEN_WIFI_OFF_CHECKED", false),
				p.getBoolean("apn_alarm_enable", true), p.getBoolean("KEY_SWITCHER_APP_PUSH", true),
				p.getBoolean("click_to_disable_ad", false) }));
		assertEquals(0, p.getInt("WHEN_APN_ON_ACTION", -1));
		assertEquals(1, p.getInt("WHEN_WIFI_OFF_ACTION", -1));
		assertEquals(activity.getString(R.string.msg_settings_commit), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		// Applying solution "1" replaces the cached switcher with a FakeApnStatusManager.
		assertTrue(ApnUtil.getSwitcher(app) instanceof FakeApnStatusManager);

		activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
		select(activity, R.id.solution_spinner, 2);
		// Return discards the edits, so the solution chosen here is not stored.
		activity.findViewById(R.id.btnReturnSetting).performClick();
		assertTrue(activity.isFinishing());
		assertEquals("1", prefs().getString("apn_switcher_solution", null));
	}

	@Test
	public void skinDownloadUnpacksForVipOnlyAndNeedsTheNetwork() throws Exception {
		PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
		// Without VIP, confirming the download leads to the activation guide.
		activity.findViewById(R.id.btnDownLoadNet).performClick();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(AppActGuideActivity.class.getName(), started(activity));

		// With VIP set, the download fetches a zip holding one skin folder with one image.
		app.getSharedPreferences(UserManager.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(UserManager.KEY_VIP, true).commit();
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(zip)) {
			out.putNextEntry(new ZipEntry("HiAPN_SKIN_blue/apn_on.png"));
			out.write(png(Color.RED));
		}
		WebServer.serve("/wap/download/skin2.zip", zip.toByteArray());
		activity.findViewById(R.id.btnDownLoadNet).performClick();
		click(AlertDialog.BUTTON_POSITIVE);
		// Unpacking runs off the main thread; the list always holds the "-" passed in first, so a
		// length of 2 means the new skin has appeared.
		waitFor(() -> SkinManager.listSkinNames("-").length == 2);
		assertEquals("[-, blue]", Arrays.toString(SkinManager.listSkinNames("-")));
		assertTrue(new File(Environment.getExternalStorageDirectory(), SKINS + "/HiAPN_SKIN_blue/apn_on.png").isFile());
		assertNull(started(activity));

		// With no active network the confirmed download only shows an error toast.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity.findViewById(R.id.btnDownLoadNet).performClick();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.msg_no_network_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void widgetShowsDefaultImagesOrTheChosenSkinsPngs() throws Exception {
		prefs().edit().putString("apn_switcher_solution", "0").commit();
		// Solution "0" with a plain preferred "cmnet" row makes the widget show its on image.
		prefer(apn("cmnet", null));
		int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(HiApnSwitcherWidgetProvider.class, R.layout.widget_layout_switcher);
		assertEquals(R.drawable.apn_state_on, image(widget, R.id.widget_img_switch));

		File skin = new File(Environment.getExternalStorageDirectory(), SKINS + "/HiAPN_SKIN_blue");
		skin.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(skin, "apn_on.png"))) {
			out.write(png(Color.RED));
		}
		PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
		// Position 1 is the blue skin; applying must redraw the widget from its PNG, read back as
		// a red pixel.
		select(settings, R.id.skin_spinner, 1);
		settings.findViewById(R.id.btnApplySetting).performClick();
		ImageView view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(R.id.widget_img_switch);
		assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
		assertEquals(settings.getString(R.string.msg_settings_commit), ShadowToast.getTextOfLatestToast());
	}

	private DialogActivity dialog(int type) {
		// The TYPE extra chooses which dialog the activity shows.
		return Robolectric.buildActivity(DialogActivity.class, new Intent(app, DialogActivity.class).putExtra("TYPE", type)).setup().get();
	}

	@Test
	public void dialogType1InsertsTheChosenNetworkTypesPresets() throws Exception {
		// Cancelling the reselect prompt inserts the preset rows for this operator on a background
		// thread and makes the first one preferred.
		Phone.simOperator("46001");
		DialogActivity activity = dialog(1);
		assertEquals(activity.getString(R.string.reselect_apn_prompt), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(AlertDialog.BUTTON_NEGATIVE);
		waitFor(activity::isFinishing);
		assertEquals("[3gnet, 3gwap, 3gwap]", apns("").toString());
		assertEquals("[3gnet]", apns("preferapn").toString());
	}

	@Test
	public void dialogType2UseAnywayOrOpenTheMainScreen() {
		DialogActivity activity = dialog(2);
		assertEquals(activity.getString(R.string.not_support_tips), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(AlertDialog.BUTTON_NEGATIVE);
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The started intent resolves through an alias whose target is InitialActivity.
		assertEquals(InitialActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.targetActivity);
		assertFalse(activity.isFinishing());
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void dialogType3OpensTheMainScreenOrCloses() {
		DialogActivity activity = dialog(3);
		assertEquals(activity.getString(R.string.feature_apn_prompt), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(AlertDialog.BUTTON_POSITIVE);
		// Confirming starts the main screen by a class name in another package and closes the
		// dialog.
		assertEquals("net.ixtano.hiapn.cn.InitialActivity", started(activity));
		assertTrue(activity.isFinishing());
		activity = dialog(3);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertNull(started(activity));
		assertTrue(activity.isFinishing());
	}

	private Activity api(Intent request) {
		// Each request must resolve to ApiActivity, which answers RESULT_OK and finishes within
		// setup.
		assertEquals(ApiActivity.class.getName(), app.getPackageManager().resolveActivity(request, 0).activityInfo.name);
		Activity activity = Robolectric.buildActivity(ApiActivity.class, request).setup().get();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		return activity;
	}

	@Test
	public void apiStatusRequestAnswersStateAndFeature() {
		prefs().edit().putString("apn_switcher_solution", "0").commit();
		prefer(apn("cmnet", null));
		Intent request = new Intent("net.ixtano.hiapn.intent.action.STATUS_REQUEST");
		Intent result = shadowOf(api(request)).getResultIntent();
		// A preferred plain APN under solution "0" reports state 1; disabling the switcher turns
		// it to 0, with feature 0 both times.
		assertEquals("1 0", result.getIntExtra("APN_STATE", -1) + " " + result.getIntExtra("APN_FEATURE", -1));
		ApnUtil.getSwitcher(app).setEnabled(false);
		result = shadowOf(api(request)).getResultIntent();
		assertEquals("0 0", result.getIntExtra("APN_STATE", -1) + " " + result.getIntExtra("APN_FEATURE", -1));
	}

	@Test
	public void apiSwitchRequestSetsOrTogglesTheApn() {
		String action = "net.ixtano.hiapn.intent.action.SWITCH_REQUEST";
		// Fake solution, MMS not kept, no MMS row and no APN preferred yet: off prefers the placeholder.
		prefs().edit().putString("apn_switcher_solution", "1").putBoolean("keep_mms_enabled", false).commit();
		apn("cmnet", null);
		api(new Intent(action).putExtra("TARGET_APN_STATE", 0));
		// The preferred row becomes the placeholder profile's apn.
		assertEquals(Arrays.asList(ApnDefaults.disabledProfile.getApn()), apns("preferapn"));

		// Reset so the second half builds a new switcher instead of reusing the fake one.
		reset();
		prefs().edit().putString("apn_switcher_solution", "0").commit();
		prefer(apn("cmnet", null));
		// FROM_APP_NAME adds a toast naming the caller; the result echoes the target state and the
		// row gains the "hiapn" suffix.
		Activity activity = api(new Intent(action).putExtra("TARGET_APN_STATE", 0).putExtra("FROM_APP_NAME", "t"));
		assertTrue(ShadowToast.showedToast("APN Switch from APP:t"));
		assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("TARGET_APN_STATE", -1));
		assertEquals("[cmnethiapn]", apns("").toString());
		api(new Intent(action).putExtra("TARGET_APN_STATE", 1));
		assertEquals("[cmnet]", apns("").toString());
		// Without TARGET_APN_STATE the request toggles, so the suffix is added back.
		api(new Intent(action));
		assertEquals("[cmnethiapn]", apns("").toString());
	}
}
