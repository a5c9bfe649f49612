/*
 * Checks the APN rules under Robolectric: which APN a switch moves to and which rows count, how a
 * row is classed as Wap or Net, and the name suffix that hides an APN. It also covers XML parsing
 * and round trips, hiding and restoring rows in the telephony table, and SIM slot choice on a
 * dual-SIM phone. The rest are the ad-hiding counts, the splash limit and the spaced Base64
 * output. Phone.start runs before each test and registers an empty telephony provider, so no test
 * sees another's rows. The table and SIM tests go through the app's content resolver; the others
 * call static rules directly.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.provider.Telephony$SIMInfo;
import android.util.Xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import net.ixtano.common.util.Base64Encoder;
import net.ixtano.common.util.CommonUtils;
import net.ixtano.splash.SplashLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import standin.Phone;
import standin.TelephonyProvider;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/**
	 * The Robolectric application; its content resolver reaches whatever provider is registered
	 * under "telephony" at the time of the call.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void phone() {
		// Runs before every test, so the provider, the SIM list and operator "46000" start fresh;
		// the SIM slot test reshapes them afterwards.
		Phone.start();
	}

	/**
	 * Builds a row on operator 46000 in which only the name, type, proxy and port vary, so
	 * getNetworkType's answers turn on those alone.
	 */
	private static ApnDetailInfo apn(String apn, String type, String proxy, String port) {
		return new ApnDetailInfo(apn, type, "移动 " + apn, "46000", "460", "00", "u", "s", "p", proxy, port, "mp", "81", "http", "http://mmsc.example", 1);
	}

	@Test
	public void switchingRules() {
		// Ids 1 to 6: net, wap, an mms row, a row of type "hidden", a non-cm default row and the
		// disabled profile's APN.
		List list = Arrays.asList(new ApnInfo(1, "cmnet", "internet"), new ApnInfo(2, "cmwap", "wap"), new ApnInfo(3, "cmwap", "mms"),
				new ApnInfo(4, "cmwap", "hidden"), new ApnInfo(5, "uninet", "default"), new ApnInfo(6, ApnDefaults.disabledProfile.getApn(), "default"));
		// The next id follows the current one: 1 gives 2. Starting from the disabled profile (6),
		// from an id not in the list (9) or from null, it goes back to the first row. An empty
		// list gives null.
		assertEquals(Integer.valueOf(2), ApnUtil.getNextApnId(list, new ApnInfo(1, null, null)));
		assertEquals(Integer.valueOf(1), ApnUtil.getNextApnId(list, new ApnInfo(6, null, null)));
		assertEquals(Integer.valueOf(1), ApnUtil.getNextApnId(list, new ApnInfo(9, null, null)));
		assertEquals(Integer.valueOf(1), ApnUtil.getNextApnId(list, null));
		assertNull(ApnUtil.getNextApnId(Collections.emptyList(), null));

		// Without the flag, the mms row (3) and the disabled profile (6) are left out; with true,
		// the profile stays. The cm filter keeps only cmnet and cmwap rows and still drops mms,
		// giving 1, 2, 4.
		assertEquals("[1, 2, 4, 5]", ids(ApnUtil.filterSwitchableApns(false, list)));
		assertEquals("[1, 2, 4, 5, 6]", ids(ApnUtil.filterSwitchableApns(true, list)));
		assertEquals("[1, 2, 4]", ids(ApnUtil.filterCmApns(list)));

		// Wap needs both a proxy and a port that is not blank. A port of one space makes the same
		// row Net, a cmnet row with no proxy is Net, and a null row is Other.
		assertEquals("Wap", ApnUtil.getNetworkType(apn("cmwap", "default", "proxy.example", "80")));
		assertEquals("Net", ApnUtil.getNetworkType(apn("cmwap", "default", "proxy.example", " ")));
		assertEquals("Net", ApnUtil.getNetworkType(apn("cmnet", "default", null, "80")));
		assertEquals("Other", ApnUtil.getNetworkType(null));

		// The hiding suffix is "hiapn" appended to the name. removeSuffix strips one trailing copy
		// only, so "hiapnhiapn" keeps one. It leaves unsuffixed names and null as they are. A null
		// name, suffixed and then stripped, comes back empty, not null or "null".
		assertEquals("cmnethiapn", ApnUtil.addSuffix("cmnet"));
		assertEquals("cmnet", ApnUtil.removeSuffix("cmnethiapn"));
		assertEquals("hiapn", ApnUtil.removeSuffix("hiapnhiapn"));
		assertEquals("cmnet", ApnUtil.removeSuffix("cmnet"));
		assertNull(ApnUtil.removeSuffix(null));
		assertEquals("", ApnUtil.removeSuffix(ApnUtil.addSuffix(null)));
	}

	/**
	 * Joins the ids as "[1, 2]", the same shape as List.toString, so the expected strings read
	 * like lists.
	 */
	private static String ids(List list) {
		StringBuilder ids = new StringBuilder();
		for (Object info : list)
			ids.append(ids.length() == 0 ? "" : ", ").append(((ApnInfo) info).getId());
		return "[" + ids + "]";
	}

	@Test
	public void xmlParseFilterAndRoundTrip() throws Exception {
		// The second entry has no type, and the third has no name but has a proxy. Only the two
		// with numeric 46000 come back, in document order, and the proxied one carries its port.
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader("<apns><apn name=\"A\" numeric=\"46000\" apn=\"cmnet\" type=\"default\"/>"
				+ "<apn name=\"B\" numeric=\"46001\" apn=\"uninet\"/><apn numeric=\"46000\" apn=\"cmwap\" proxy=\"x\" port=\"80\"/></apns>"));
		List parsed = XmlProcessor.parseApns(parser, "46000");
		assertEquals("[cmnet, cmwap]", Arrays.toString(new String[] { ((ApnInfo) parsed.get(0)).getApn(), ((ApnInfo) parsed.get(1)).getApn() }));
		assertEquals("80", ((ApnDetailInfo) parsed.get(1)).getPort());

		// An empty proxy and port and a comma list in type must survive toXml and readFromFile
		// unchanged. A null list writes XML that reads back as an empty list.
		List apns = Arrays.asList(apn("cmnet", "default,supl", "", ""), apn("cmwap", "mms", "proxy.example", "80"));
		assertEquals(apns.toString(), XmlProcessor.readFromFile(write(XmlProcessor.toXml(apns))).toString());
		assertEquals("[]", XmlProcessor.readFromFile(write(XmlProcessor.toXml(null))).toString());
	}

	private static String write(String xml) throws Exception {
		// readFromFile takes a path, so the XML goes to a new temp file. The names made by apn are
		// not ASCII, hence the explicit UTF-8.
		File file = File.createTempFile("apns", ".xml");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(xml.getBytes("UTF-8"));
		}
		return file.getPath();
	}

	@Test
	public void hideAndRestoreTypes() {
		// Three rows: a multi-type default row, an mms row and a row with no type.
		String[][] rows = { { "cmnet", "default,supl" }, { "cmwap", "mms" }, { "ctnet", null } };
		for (String[] row : rows) {
			ContentValues values = new ContentValues();
			values.put("apn", row[0]);
			values.put("type", row[1]);
			app.getContentResolver().insert(ApnProvider.CONTENT_URI, values);
		}
		ApnProvider provider = new ApnProvider(app);
		// Hiding twice must not stack the suffix. Each hidden row gets "hiapn" once on its name
		// and "hiapn" as its type, while the mms row is left as it is.
		provider.hideApns(provider.getAllApns(), true);
		provider.hideApns(provider.getAllApns(), true);
		assertEquals("cmnethiapn hiapn cmwap mms ctnethiapn hiapn", table(provider));
		// Restoring puts back the original types. The row that had no type comes back with an
		// empty one, so the expected text ends in a space.
		provider.restoreApnTypes(provider.getAllApns());
		assertEquals("cmnet default,supl cmwap mms ctnet ", table(provider));

		// Swaps in a provider that rejects any query naming server. ApnProvider must still list
		// and insert rows, so it has to get by without that column.
		Robolectric.setupContentProvider(NoServerColumn.class, "telephony");
		ContentValues values = new ContentValues();
		values.put("apn", "cmnet");
		values.put("type", "default");
		app.getContentResolver().insert(ApnProvider.CONTENT_URI, values);
		assertEquals("cmnet default", table(new ApnProvider(app)));
	}

	/** A phone whose APN table has no server column. */
	public static class NoServerColumn extends TelephonyProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// A null projection is read as columnsWithoutServer, so only an explicit request for
			// server fails, as it would on a table lacking the column.
			projection = projection == null ? ApnProvider.columnsWithoutServer : projection;
			if (Arrays.asList(projection).contains("server"))
				throw new SQLiteException("no such column: server");
			return super.query(uri, projection, selection, args, order);
		}
	}

	/**
	 * Space-separated "apn type" pairs, in the order getAllApns returns them.
	 */
	private static String table(ApnProvider provider) {
		StringBuilder text = new StringBuilder();
		for (Object info : provider.getAllApns())
			text.append(text.length() == 0 ? "" : " ").append(((ApnInfo) info).getApn()).append(' ').append(((ApnInfo) info).getType());
		return text.toString();
	}

	@Test
	public void simSlotChoice() {
		// Two SIMs: id 1 in slot 0 on 46000 and id 2 in slot 1 on 46001. The data setting starts
		// at SIM id 1, so slot 0.
		Phone.mtk("46000", "46001");
		assertEquals(0, SimHelper.getSimSlot(app));
		assertEquals("46000", ApnUtil.getSimOperator(app));
		// The setting holds a SIM id, not a slot. Id 2 picks slot 1 and its operator, and slot 1
		// reads from the gemini APN URI.
		Settings.System.putLong(app.getContentResolver(), "gprs_connection_sim_setting", 2);
		assertEquals(1, SimHelper.getSimSlot(app));
		assertEquals("46001", ApnUtil.getSimOperator(app));
		assertEquals(SimHelper.apnGeminiUri, SimHelper.getApnUri(app));
		// An id that no SIM has gives -1.
		Settings.System.putLong(app.getContentResolver(), "gprs_connection_sim_setting", 5);
		assertEquals(-1, SimHelper.getSimSlot(app));
		// At 0 the setting names no SIM, so the saved last SIM id decides: none saved gives slot
		// 0, and a saved 2 gives slot 1.
		Settings.System.putLong(app.getContentResolver(), "gprs_connection_sim_setting", 0);
		assertEquals(0, SimHelper.getSimSlot(app));
		SimHelper.saveLastSimId(app, 2);
		assertEquals(1, SimHelper.getSimSlot(app));
		SimHelper.saveLastSimId(app, 0);
		// With the saved id back at 0 and no SIMs inserted, there is no slot, no APN URI and no
		// operator.
		Telephony$SIMInfo.inserted.clear();
		assertEquals(-1, SimHelper.getSimSlot(app));
		assertNull(SimHelper.getApnUri(app));
		assertNull(ApnUtil.getSimOperator(app));
	}

	@Test
	public void adHidingRules() {
		// The package's metadata Bundle, edited in place so that CommonUtils reads the new values.
		Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
		// Entries are channel:kind:count. The default banner count of 2 hides the banner on the
		// first two checks only, as each check uses one up. The adwall count of 0 never hides it,
		// and the other channel's entry plays no part.
		meta.putString("HIDDEN_FIRST_TIMES", "other:banner:9;default:banner:2;default:adwall:0");
		assertTrue(CommonUtils.isBannerHidden(app));
		assertTrue(CommonUtils.isBannerHidden(app));
		assertFalse(CommonUtils.isBannerHidden(app));
		assertFalse(CommonUtils.isAdwallHidden(app));
		// With the channel key gone, the banner still shows.
		meta.remove("UMENG_CHANNEL");
		assertFalse(CommonUtils.isBannerHidden(app));
	}

	@Test
	public void splashNotShownAfterThreeTimes() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// A stored show count of 3 is the limit: showSplash returns false and starts no activity.
		PreferenceManager.getDefaultSharedPreferences(host).edit().putInt("pref_splash_show_action", 3).commit();
		assertFalse(SplashLauncher.showSplash(host, "Name", null));
		assertNull(shadowOf(host).getNextStartedActivity());
	}

	@Test
	public void base64SpaceAfterFifteenGroups() {
		// 100 varied bytes encode to 136 standard characters. Base64Encoder puts a space after
		// every 60 characters, that is after each 15 four-character groups, giving parts of 60, 60
		// and 16.
		byte[] data = new byte[100];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 37);
		String std = Base64.getEncoder().encodeToString(data);
		assertEquals(std.substring(0, 60) + " " + std.substring(60, 120) + " " + std.substring(120), Base64Encoder.encode(data));
		// 7 and 8 bytes end in "==" and "=" padding and, at 12 characters, are too short for a
		// space, so they must match the standard encoder exactly.
		for (int n = 7; n <= 8; n++)
			assertEquals(Base64.getEncoder().encodeToString(Arrays.copyOf(data, n)), Base64Encoder.encode(Arrays.copyOf(data, n)));
	}
}
