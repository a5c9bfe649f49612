/*
 * Finds the SIM carrying mobile data on multi-SIM phones and maps it to the matching telephony
 * tables and operator code. The data SIM id comes from the gprs_connection_sim_setting system
 * setting, with a copy saved in default SharedPreferences as a fallback. SIM details come by
 * reflection from android.provider.Telephony$SIMInfo, and the default data SIM is changed by
 * broadcasting DATA_DEFAULT_SIM. getSimSlot feeds getApnUri, getPreferApnUri and getSimOperator.
 * switchDataSim saves the id before data is turned off and reuses it when data is turned on.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.ixtano.common.util.Logger;

/**
 * 多卡支持类
 * <p>
 * 通过反射调用MTK平台的多卡接口。卡槽以0开始计数，第一张卡为0，以此类推......
 */
public final class SimHelper {

	/**
	 * The plain tables serve slot 0; the gemini variants serve any other slot.
	 */
	public static final Uri preferApnUri = Uri
			.parse("content://telephony/carriers/preferapn");

	// MTK平台中的APN URI
	public static final Uri preferApnGeminiUri = Uri
			.parse("content://telephony/carriers_gemini/preferapn");

	public static final Uri apnUri = Uri
			.parse("content://telephony/carriers");

	// MTK平台中的APN URI
	public static final Uri apnGeminiUri = Uri
			.parse("content://telephony/carriers_gemini");

	/**
	 * 获取当前正确的APN设置URI
	 * 
	 * @param context
	 * @return null: 无法确定当前SIM卡
	 */
	public static Uri getApnUri(Context context) {

		// Any slot other than 0 maps to the gemini table, e.g. slot 1 gives apnGeminiUri. A
		// negative slot means no SIM could be found, so null is returned.
		int slot = getSimSlot(context);

		if (slot < 0)
			return null;

		return slot == 0 ? apnUri : apnGeminiUri;
	}

	/**
	 * 获取当前正确的ApnPrefer URI
	 * 
	 * @param context
	 * @return null: 无法确定当前SIM卡
	 */
	public static Uri getPreferApnUri(Context context) {

		// Applies the same slot rule as getApnUri to the preferred-APN URIs.
		int slot = getSimSlot(context);

		if (slot < 0)
			return null;

		return slot == 0 ? preferApnUri : preferApnGeminiUri;
	}

	/**
	 * 获取当前使用的SIM卡
	 * 
	 * @param context
	 *            上下文信息
	 * @return 支持多卡: <br>
	 *         -1: 没有SIM卡,未开启飞行模式或其他异常; <br>
	 *         0: SIM1 <br>
	 *         1: SIM2 <br>
	 *         不支持多卡: <br>
	 *         -1: 其他异常; <br>
	 *         0: 单卡
	 */
	public static int getSimSlot(Context context) {

		// The lookup order is the current data SIM setting, then the saved id, then the first
		// inserted SIM. For example, an unset setting gives 0 and nothing saved gives -1, so an
		// inserted list whose first entry has simId 3 yields the slot of SIM 3.
		long simId = SimHelper.getGprsSimSetting(context);

		// 尝试从之前保存的信息中取卡号
		if (simId <= 0)
			simId = getLastSimId(context);

		// 最后没办法，尝试从已插入的SIM列表中去一张卡
		if (simId <= 0) {

			// A null or empty list means no SIM can be picked at all.
			List simList = getInsertedSimList(context);

			if (simList == null || simList.size() <= 0) {
				// TODO 可能需要尝试Android默认的接口，以支持全球多卡手机
				return -1;
			}

			simId = ((SimInfo) simList.get(0)).simId;
		}
		// Catches a first inserted SIM whose reflected id is zero or negative.
		if (simId <= 0)
			return -1;

		SimInfo simInfo = SimHelper.getSimInfoById(context, simId);

		// The slot comes from the platform record for that id, not from the position in the
		// inserted list.
		if (simInfo == null)
			return -1;

		return simInfo.slot;
	}

	/**
	 * 开关数据连接：关闭时保存当前的数据卡，开启时恢复保存的数据卡
	 * 
	 * @param enabled
	 *            true:开启数据连接
	 * @return true 处理成功；false 没有可用的SIM卡
	 */
	public static boolean switchDataSim(Context context, boolean enabled) {

		// 0 stays the value for the disable path, which never changes it.
		long simId = 0;

		// 如果用户要只开启数据连接，则使用保存下来的数据连接卡
		if (enabled) {

			// 优先使用保存下来的卡号
			simId = getLastSimId(context);

			// 若没有对应的项，那就只能从列表中挑一张卡出来用
			if (simId <= 0) {

				List simList = getInsertedSimList(context);

				// 如果列表空，则弹提示错误
				if (simList == null || simList.size() <= 0) {
					Toast.makeText(context,
							context.getString(R.string.msg_no_sims),
							Toast.LENGTH_SHORT).show();
					return false;
				}

				simId = ((SimInfo) simList.get(0)).simId;
			}
		} else {

			// 关闭前保存当前的数据卡，以便重新开启时使用
			saveLastSimId(context, getGprsSimSetting(context));
		}

		// When disabling, the saved id is whatever the setting held, possibly 0. A later enable
		// skips a 0 because only values above 0 count, and falls back to the first inserted SIM.
		// Enabling broadcasts the chosen id; disabling always broadcasts 0.
		return broadcastDataDefaultSim(context, enabled ? simId : 0);
	}

	/**
	 * 用一个广播来设置默认数据卡（达到类似手动设置的效果）
	 * 
	 * @param context
	 * @param simId
	 *            若simId大于0,则是SIM_ID；反之，则关闭数据连接
	 * @return
	 */
	private static boolean broadcastDataDefaultSim(Context context, long simId) {

		final String DATA_SIM = "android.intent.action.DATA_DEFAULT_SIM";

		// The extra is put as a long named simid, so receivers must read it as a long.
		Intent intent = new Intent(DATA_SIM);

		// 这里的SIM_ID，应该代表着数据流量卡ID；反之，则关流量卡的连接
		intent.putExtra("simid", simId);

		// The method always returns true, since sendBroadcast gives no sign of whether any
		// receiver acted on the intent.
		context.sendBroadcast(intent);

		return true;
	}

	/**
	 * 切换至剩下的其他一张卡（以便于更新APN设置）
	 * 
	 * @return 切换失败则返回-1；成功切换数据连接卡则返回新的SLOT值
	 */
	public static int switchToOtherSim(Context context) {

		long currentSimId;
		long otherSimId;

		// A result of 0 means the system setting is missing, so there is no current SIM to switch
		// away from.
		currentSimId = getGprsSimSetting(context);

		// 当前没有设置数据连接卡
		if (currentSimId <= 0) {

			Toast.makeText(context, context.getString(R.string.msg_no_data_sim),
					Toast.LENGTH_SHORT).show();

			return -1;
		}

		List simList = getInsertedSimList(context);

		if (simList == null || simList.size() <= 0) {

			Toast.makeText(context, context.getString(R.string.msg_no_sims),
					Toast.LENGTH_SHORT).show();

			return -1;
		}

		// Fewer than two SIMs means there is no other SIM. Each failure case shows its own toast
		// and returns -1.
		if (simList.size() < 2) {

			Toast.makeText(context,
					context.getString(R.string.msg_only_one_sim),
					Toast.LENGTH_SHORT).show();

			return -1;
		}

		// 能走到这里，则说明还是有两张或更多张卡，那么，去简单的选择另外一张就可以了
		otherSimId = -1;
		// Every entry whose id differs overwrites otherSimId, so with three or more SIMs the last
		// one in list order wins. For example, ids 2, 5 and 7 with current 5 select 7.
		for (Object sim : simList) {

			if (!(((SimInfo) sim).simId == currentSimId))
				otherSimId = ((SimInfo) sim).simId;
		}

		// Stays -1 only if every listed id equals the current one.
		if (otherSimId < 0)
			return -1;

		// The broadcast goes out before the SIM lookup, so if the lookup below fails, the switch
		// has already been requested even though -1 is returned.
		SimHelper.broadcastDataDefaultSim(context, otherSimId);

		SimInfo otherSim = SimHelper.getSimInfoById(context, otherSimId);

		if (otherSim == null)
			return -1;

		// The toast joins a fixed Chinese text with the SIM's display name instead of using a
		// string resource.
		Toast.makeText(context, "已切换到 " + otherSim.displayName,
				Toast.LENGTH_SHORT).show();

		return otherSim.slot;
	}

	/**
	 * 保存最近一次使用的SIM卡号，以便于切换数据流量卡时使用
	 * 
	 * @param simId
	 *            SIM卡号
	 */
	public static void saveLastSimId(Context context, long simId) {

		// This key is shared with getLastSimId; both literals must stay identical for the saved id
		// to be found.
		final String MTK_LAST_SIM_ID = "mtk_last_sim_id";

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		Editor editor = sharedPreferences.edit();
		editor.putLong(MTK_LAST_SIM_ID, simId);

		editor.commit();
	}

	/**
	 * 读取最近一次保存的SIM卡信息
	 */
	private static long getLastSimId(Context context) {

		final String MTK_LAST_SIM_ID = "mtk_last_sim_id";

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		// Returns -1 when nothing has been saved; callers treat any value up to 0 as missing.
		return sharedPreferences.getLong(MTK_LAST_SIM_ID, -1L);
	}

	/**
	 * 获取当前数据连接使用的SIM卡
	 * 
	 * @param context
	 *            上下文信息
	 * @return 当前数据连接使用的SIM卡ID；0: 未设置
	 */
	public static long getGprsSimSetting(Context context) {

		final String GPRS_REGISTER_SIM_ID = "gprs_connection_sim_setting";

		ContentResolver contentResolver = context.getContentResolver();
		// Settings.System.getLong returns the default 0 when the setting is absent, which callers
		// read as no data SIM.
		return android.provider.Settings.System.getLong(contentResolver,
				GPRS_REGISTER_SIM_ID, 0);
	}

	/**
	 * 获取所有已插入的SIM卡
	 * 
	 * @param context
	 * @return null:不支持多ＳＩＭ卡或未插SIM或其他异常<br>
	 *         非0或空: 可用SIM列表
	 */
	private static List getInsertedSimList(Context context) {

		List<SimInfo> result = null;

		try {
			// On builds without this hidden class, Class.forName throws and the method ends up
			// returning null.
			Class c = Class.forName("android.provider.Telephony$SIMInfo");

			// 反射调用MTK的SIMInfo接口
			Method inertedSimListGet = c.getDeclaredMethod(
					"getInsertedSIMList", new Class[] { Context.class });

			// getInsertedSIMList is static, so the receiver passed to invoke is ignored.
			List list = (List) inertedSimListGet.invoke(c,
					new Object[] { context });

			// An empty platform list leaves result null instead of empty, which is why callers
			// check both null and size.
			if (list != null && list.size() > 0) {

				Field mDisplayName = c.getDeclaredField("mDisplayName");
				Field mSimId = c.getDeclaredField("mSimId");
				Field mDataRoaming = c.getDeclaredField("mDataRoaming");
				Field mSlot = c.getDeclaredField("mSlot");

				result = new ArrayList<SimInfo>();

				for (int i = 0; i < list.size(); i++) {

					Object simInfo = list.get(i);

					SimInfo sim = new SimInfo();
					sim.displayName = (String) mDisplayName.get(simInfo);
					// The casts expect the platform fields to hold Long and Integer; any mismatch
					// lands in the catch below.
					sim.simId = (Long) mSimId.get(simInfo);
					sim.dataRoaming = ((Integer) mDataRoaming.get(simInfo))
							.intValue();
					sim.slot = ((Integer) mSlot.get(simInfo)).intValue();

					result.add(sim);
				}
			}

		} catch (Exception e) {
			
			// Any reflection failure throws away partial results and yields null.
			result = null;
			
			Logger.error("MTKSupport", "getInsertedSimList error", e);
		}

		return result;
	}

	/** 获取指定卡号的SIM信息 */
	private static SimInfo getSimInfoById(Context context, long simId) {

		SimInfo simInfo = null;

		try {

			Class c = Class.forName("android.provider.Telephony$SIMInfo");

			// 反射调用MTK的SIMInfo接口
			Method fetcher = c.getDeclaredMethod("getSIMInfoById", new Class[] {
					Context.class, Long.TYPE });

			Object infoObject = fetcher.invoke(c, new Object[] { context,
					Long.valueOf(simId) });

			// When the platform has no record for that id, null is returned before any field is
			// read.
			if (infoObject == null)
				return null;

			simInfo = new SimInfo();

			Field mDisplayName = c.getDeclaredField("mDisplayName");
			Field mSimId = c.getDeclaredField("mSimId");
			Field mDataRoaming = c.getDeclaredField("mDataRoaming");
			Field mSlot = c.getDeclaredField("mSlot");

			simInfo.displayName = (String) mDisplayName.get(infoObject);
			simInfo.simId = (Long) mSimId.get(infoObject);
			simInfo.dataRoaming = ((Integer) mDataRoaming.get(infoObject))
					.intValue();
			simInfo.slot = ((Integer) mSlot.get(infoObject)).intValue();

		} catch (Exception e) {
			Logger.error("MTKSupport", "getInsertedSimList error", e);

			simInfo = null;
		}

		return simInfo;
	}

	/**
	 * 获取当前数据卡的运营商代码（MCC+MNC）。<br>
	 * 调用出错，多数为异常，此处统一返回null
	 * 
	 * @param context
	 * @return null: 异常，尝试使用Android默认接口；或没插卡
	 */
	public static String getSimOperator(Context context) {

		int simSlot = getSimSlot(context);

		if (simSlot < 0)
			return null;

		// Any slot other than 0 reads the second SIM's property, matching the gemini choice in
		// getApnUri.
		if (simSlot == 0) {
			return getOperatorBySlot1();
		} else {
			return getOperatorBySlot2();
		}
	}

	/**
	 * 取得第一卡槽运营商信息
	 * 
	 * @return null: 出错，多数为异常
	 */
	private static String getOperatorBySlot1() {
		String result = null;
		try {
			// SystemProperties is hidden from the public SDK, so get is looked up reflectively.
			// Any failure is logged and returns null.
			Class c = Class.forName("android.os.SystemProperties");

			// 反射调用隐藏的SystemProperties.get
			Method get = c.getDeclaredMethod("get", new Class[] { String.class });
			String operator = (String) get.invoke(c,
					new Object[] { "gsm.sim.operator.numeric" });

			result = operator;

		} catch (Exception e) {

			Logger.error("", "getOperatorBySlot1 error", e);

			result = null;
		}
		return result;
	}

	/**
	 * 取得第二卡槽运营商信息
	 * 
	 * @return null: 出错，多数为异常;未插卡
	 */
	private static String getOperatorBySlot2() {
		String result = null;
		try {
			// Works the same as getOperatorBySlot1 but reads the .2 property that belongs to the
			// second slot.
			Class c = Class.forName("android.os.SystemProperties");

			// 反射调用隐藏的SystemProperties.get
			Method get = c.getDeclaredMethod("get", new Class[] { String.class });
			String operator = (String) get.invoke(c,
					new Object[] { "gsm.sim.operator.numeric.2" });

			result = operator;

		} catch (Exception e) {

			Logger.error("", "getOperatorBySlot2 error", e);

			result = null;
		}
		return result;
	}

	/**
	 * Returns false on ECLAIR_MR1 and older without checking the hardware. On later releases, it
	 * returns true when the hardware name starts with mt and is longer than two characters.
	 */
	public static boolean isMtkPlatform() {
		
		// 仅针对 2.2 及以上
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1)
			return false;

		final String cpu = Build.HARDWARE.trim().toLowerCase();

		// Build.HARDWARE is trimmed and lowercased first, e.g. " MTabc" becomes "mtabc" and
		// passes. A bare "mt" fails the length test.
		final boolean contains = cpu.length() > 2
				&& cpu.startsWith("mt");
		
		return contains;
	}
}
