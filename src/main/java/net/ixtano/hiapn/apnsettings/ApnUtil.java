/*
 * Static helpers shared by the APN screens, widgets, observers and boot code. Their center is a
 * lazily created, process-wide ApnStatusManager chosen from the apn_switcher_solution preference.
 * Most status queries, widget images and APN selections go through that manager. Default shared
 * preferences hold the original APN status, the last seen preferred APN name (the feather name)
 * and the boot and first-run flags. registerObservers attaches two cached content observers whose
 * handlers call back into these helpers to notify the user and refresh widgets.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import net.ixtano.common.util.CommonUtils;
import net.ixtano.common.util.Logger;

import java.io.File;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ApnUtil {

    private static Map cache = new HashMap();

    /**
     * Built by getSwitcher on first use and dropped by releaseSwitcher; every caller in the
     * process shares this one instance.
     */
    private static ApnStatusManager switcher;

    /**
     * Raised to true by handleError on a SecurityException; nothing in these helpers resets it.
     */
    public static boolean securityBlocked = false;

    private static ApnChangeObserver preferredApnObserver;

    private static MobileDataObserver mobileDataObserver;

    /**
     * Keeps registerObservers to a single run per process; it is set only after both observers are
     * registered.
     */
    private static boolean observersRegistered = false;

    /**
     * Looks up placed instances of the provider's own class and calls onUpdate only when at least
     * one exists; a null provider does nothing.
     */
    public static void updateWidget(final AppWidgetProvider newW, Context context) {
        if (newW != null) {
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            final ComponentName cname = new ComponentName(context, newW.getClass());
            final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(cname);
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                newW.onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
    }

    /**
     * Acts only under solution 2 on SDKs below Gingerbread, where a connectivity change may
     * re-enable mobile APN. If the saved original status is disabled, it switches APN off again.
     * For example, a Wi-Fi DISCONNECTED event gives reset true, so with ORIGINAL_APN_STATUS false
     * the switcher disables APN.
     */
    public static void onConnectivityChanged(Context context, Bundle bundle) {
        if (isSolutionTwo(context) && CommonUtils.getSdkVersion() < Build.VERSION_CODES.GINGERBREAD) {
            // The default is true, so a broadcast without extras still reaches the original-status
            // check.
            boolean reset = true;
            if (bundle != null) {
                NetworkInfo info = (NetworkInfo) bundle.getParcelable("networkInfo");
                if (info != null) {
                    MessageFormat.format("State={0}, type={1}, extraName={2}", info
                            .getState(), info.getTypeName(), info.getExtraInfo());
                }
                // For Wi-Fi, reset when Wi-Fi is going away; for mobile, reset when mobile is
                // coming up, since either means mobile data may become active.
                if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                    reset = info.getState() == NetworkInfo.State.DISCONNECTED
                            || info.getState() == NetworkInfo.State.DISCONNECTING;
                } else if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    reset = info.getState() == NetworkInfo.State.CONNECTED
                            || info.getState() == NetworkInfo.State.CONNECTING;
                } else {
                    // fall back to the other network reported in the broadcast
                    info = (NetworkInfo) bundle.getParcelable("otherNetwork");
                    // When the primary info is neither Wi-Fi nor mobile, reset only if the other
                    // network is present and is not Wi-Fi.
                    reset = info != null && info.getType() != ConnectivityManager.TYPE_WIFI;
                }
            }
            // A saved status of true, which is also the default when nothing was saved, leaves APN
            // untouched.
            if (reset && !getOriginalApnStatus(context)) {
                getSwitcher(context).setApnEnabled(false, false);
            }
        }
    }

    /**
     * fromClass is only logged; passing null to updateOtherWidgets refreshes all three widget
     * kinds.
     */
    public static void notifyWidgetUpdate(Context context, Class fromClass) {
        Logger.debug("Util", "sending to Update Widget, fromClass=" + fromClass);
        updateOtherWidgets(null, context);
    }

    /**
     * A SecurityException is reported as missing APN permission with a toast and raises
     * securityBlocked; any other exception is only logged.
     */
    public static void handleError(Context context, Exception e) {
        if (e instanceof SecurityException) {
            Toast.makeText(context, context.getString(R.string.no_permission_apn_for_cdma), Toast.LENGTH_SHORT) //
                    .show();
            securityBlocked = true;
        } else {
            Logger.error("Util", "error", e);
        }
    }

    /**
     * Posts an auto-cancelling notification naming the new APN; tapping it opens InitialActivity.
     * Because the id is fixed, each new alarm replaces the previous one instead of stacking.
     */
    public static void showAlarmNotification(Context context, String featherName) {
        Logger.error("Util", "notifying alarm................");

        NotificationManager m = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = new Notification();
        n.when = System.currentTimeMillis();
        n.icon = R.drawable.ic_launcher_global;
        n.flags = Notification.FLAG_AUTO_CANCEL;

        n.tickerText = context.getString(R.string.apn_change_title);
        Intent intent = new Intent(context, InitialActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        String message = context.getString(R.string.apn_change_alarm) + featherName;
        n.setLatestEventInfo(context, context.getText(R.string.app_name), message, pendingIntent);
        m.notify(12345678, n);
    }

    /**
     * Splits the SIM operator numeric into MCC (first three characters) and MNC (the rest); for
     * example, 46001 gives MCC 460 and MNC 01. A null or blank operator leaves info untouched.
     */
    public static void fillApnInfo(Context context, final ApnDetailInfo info) {
        String numeric = ApnUtil.getSimOperator(context);
        if (numeric != null && !numeric.trim().equals("")) {
            info.setNumeric(numeric);
            info.setMcc(numeric.substring(0, 3));
            info.setMnc(numeric.substring(3));
        }
    }

    public static void saveOriginalApnStatus(Context context, boolean status) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("ORIGINAL_APN_STATUS", status);
        e.commit();
    }

    /**
     * Returns false when the telephony service is unavailable.
     */
    public static boolean isCdmaPhone(Context context) {
        final TelephonyManager mTelephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyManager != null
                && mTelephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
    }

    /**
     * Compares only the apn string with the disabled profile's apn; a null apn object counts as
     * disabled.
     */
    public static boolean isNotDisabledProfile(final ApnInfo apn) {
        return apn != null && !ApnDefaults.disabledProfile.getApn().equals(apn.getApn());
    }

    /**
     * MTK devices read the operator through SimHelper, and others through TelephonyManager.
     */
    public static String getSimOperator(Context context) {
        String numeric;
        if (SimHelper.isMtkPlatform()) {
            numeric = SimHelper.getSimOperator(context);
        } else {
            TelephonyManager mTelephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            numeric = mTelephonyManager.getSimOperator();
        }
        return numeric;
    }

    /**
     * Strips one trailing hiapn marker; for example, cmnethiapn becomes cmnet. Null or unmarked
     * strings come back unchanged.
     */
    public static String removeSuffix(String source) {
        String newName = source;
        if (source != null && source.endsWith("hiapn")) {
            newName = source.substring(0, source.length() - "hiapn".length());
        }
        return newName;
    }

    /**
     * Null becomes the bare marker, so removeSuffix(addSuffix(null)) gives an empty string, not
     * null.
     */
    public static String addSuffix(String value) {
        return value == null ? "hiapn" : value + "hiapn";
    }

    /**
     * @param list 包括类型是彩信的APN
     */
    public static Integer getNextApnId(List list, ApnInfo source) {
        Integer nextApnId = null;
        // A null or empty list gives null, and a null source picks the first entry.
        if (list != null && list.size() > 0) {
            if (source != null) {
                int index = 0;
                int i;
                // Ids are compared with equals, so two separate Integer objects with the same
                // value still match.
                for (i = 0; i < list.size(); i++) {
                    if (((ApnInfo) list.get(i)).getId().equals(source.getId())) {
                        index = i;
                        break;
                    }
                }
                // If the source id is missing, the loop ends with i equal to the size and the
                // first entry is chosen; otherwise the entry after the match is used, wrapping
                // after the last. Example: with ids [5,7,9] and source 9, index is 2, nextIndex 3
                // and now 0, giving 5; with source 4, i reaches 3, also giving 5.
                int nextIndex = i == list.size() ? 0 : index + 1;
                int now = nextIndex >= list.size() ? nextIndex - list.size() : nextIndex;
                nextApnId = ((ApnInfo) list.get(now)).getId();
            } else {
                nextApnId = ((ApnInfo) list.get(0)).getId();
            }
        }
        return nextApnId;
    }

    /**
     * Reads the apn and type fields directly. It always returns a new list, never null, and it is
     * empty for null or empty input.
     */
    public static List filterCmApns(List list) {
        List result = new ArrayList();
        if (list != null && list.size() > 0) {
            for (ApnInfo info : (List<ApnInfo>) list) {
                // Keeps entries whose apn is exactly cmnet or cmwap and whose type is internet,
                // wap or hidden. Matching is case-sensitive, and a null field just fails because
                // the literal is the receiver.
                if (("cmnet".equals(info.apn) || "cmwap".equals(info.apn))
                        && ("internet".equals(info.type) || "wap".equals(info.type) || "hidden"
                                .equals(info.type))) {
                    result.add(info);
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Drops every mms-typed entry, and the disabled profile unless includeDisabled is true. It
     * always returns a new list, which is empty for null or empty input.
     */
    public static List filterSwitchableApns(boolean includeDisabled, List list) {
        List result = new ArrayList();
        if (list != null && list.size() > 0) {
            for (ApnInfo info : (List<ApnInfo>) list) {
                if (!"mms".equals(info.getType())
                        && (includeDisabled || !ApnDefaults.disabledProfile.getApn().equals(info.getApn()))) {
                    result.add(info);
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Classifies by proxy settings: a non-blank proxy and a non-blank port give Wap, any null or
     * blank one gives Net, and a null APN gives Other. getApnStatusCode matches on these exact
     * strings.
     */
    public static String getNetworkType(final ApnDetailInfo apn) {
        String type;
        if (apn != null) {
            final String ps = apn.getProxy();
            final String port = apn.getPort();
            if (ps == null || ps.trim().equals("") || port == null || port.trim().equals("")) {
                type = "Net";
            } else {
                type = "Wap";
            }
        } else {
            type = "Other";
        }
        return type;
    }

    /**
     * Builds a fresh map from operator display names to five-digit MCC+MNC codes on every call;
     * the TreeMap keeps the names sorted, so callers see them in key order.
     */
    public static TreeMap getOperatorCodes() {
        TreeMap map = new TreeMap();
        map.put("\u4e2d\u56fd\u79fb\u52a8", "46000");
        map.put("\u4e2d\u56fd\u8054\u901a", "46001");
        map.put("\u4e2d\u56fd\u7535\u4fe1", "46003");
        map.put("\u53f0\u6e7e\u4e2d\u83ef\u96fb\u4fe1 ", "46692");
        map.put("\u53f0\u6e7e\u9060\u50b3\u96fb\u4fe1", "46601");
        map.put("\u53f0\u6e7e\u548c\u4fe1\u96fb\u8a0a ", "46688");
        map.put("\u53f0\u6e7e\u5a01\u5bf6\u96fb\u4fe1 ", "46689");
        map.put("\u53f0\u6e7e\u9707\u65e6\u96fb\u4fe1", "46689");
        map.put("\u53f0\u6e7e\u53f0\u7063\u5927\u54e5\u5927 ", "46697");
        map.put("\u9999\u6e2fPeoples", "45412");
        map.put("\u9999\u6e2fThree", "45403");
        map.put("\u9999\u6e2fSmarTone-Vodafone", "45406");
        map.put("\u9999\u6e2fone2free", "45400");
        map.put("\u9999\u6e2fPCCW Mobile", "45419");
        map.put("\u4e9a\u592a\u7535\u4fe1APT", "46605");
        return map;
    }

    /**
     * Lets the current manager restore its state, then forgets it. The next getSwitcher then
     * builds a new manager, possibly of another kind if the preference has changed.
     */
    public static void releaseSwitcher() {
        if (switcher != null) {
            switcher.restore();
        }
        switcher = null;
    }

    /**
     * Updates the given widget first, then all other widgets of this app.
     */
    public static void updateAllWidgets(final AppWidgetProvider newW, Context context) {
        // The given widget is updated first; updateOtherWidgets then skips its class, so no
        // provider class is updated twice.
        updateWidget(newW, context);
        updateOtherWidgets(newW, context);
    }

    /**
     * commit writes synchronously, so a following getLastFeatherName already sees the new name.
     */
    public static void saveFeatherName(Context context, String featherName) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = prefs.edit();
        e.putString("ORIGINAL_APN_FEATHER_NAME", featherName);
        e.commit();
    }

    /**
     * Returns true as soon as one APN has no hiapn marker in its apn or type and is not typed mms;
     * a null type counts as a user APN. Example: apn cmnet with type null gives true, while apn
     * cmnethiapn is skipped whatever its type.
     */
    public static boolean hasUserApn(List allApn) {
        if (allApn != null && allApn.size() > 0) {
            Iterator iters = allApn.iterator();
            while (iters.hasNext()) {
                final ApnInfo info = (ApnInfo) iters.next();
                if (!info.getApn().endsWith("hiapn")
                        && (info.getType() == null || (!info.getType().endsWith("hiapn") && !info
                                .getType().equals("mms")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the CDMA resource on OPhone platforms, with a toast, and the regular resource
     * otherwise, then parses entries for featherName. Any exception, including a parse error, is
     * printed and yields null, so callers must handle null as well as an empty list.
     */
    public static List loadApnsFromXml(Context context, String featherName) {
        List list = null;
        try {
            XmlResourceParser parser;
            if (isOphonePlatform()) {
                parser = context.getResources().getXml(R.xml.apns_cdma);
                Toast.makeText(context, context.getString(R.string.no_apns_for_cdma),
                        Toast.LENGTH_SHORT).show();
            } else {
                parser = context.getResources().getXml(R.xml.apns);
            }
            list = XmlProcessor.parseApns(parser, featherName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The preference picks the implementation: 0 builds SuffixApnStatusManager, 1
     * FakeApnStatusManager and 2 MobileDataApnStatusManager, with ApnDefaults.sdkSolutionCode as
     * the default. Any other value leaves the field null, and null is returned. Once built, the
     * instance is reused even if the preference changes, until releaseSwitcher runs.
     */
    public static ApnStatusManager getSwitcher(Context context) {
        if (switcher == null) {
            final SharedPreferences settings = PreferenceManager
                    .getDefaultSharedPreferences(context);
            final String type = settings.getString("apn_switcher_solution",
                    ApnDefaults.sdkSolutionCode);
            if ("0".equals(type)) {
                switcher = new SuffixApnStatusManager(context);
            } else if ("1".equals(type)) {
                switcher = new FakeApnStatusManager(context);
            } else if ("2".equals(type)) {
                switcher = new MobileDataApnStatusManager(context);
            }
        }
        return switcher;
    }

    /**
     * Refreshes placed widgets of the three provider classes except newW's class; a null newW
     * means all three. Each provider is created by reflection through its no-argument constructor,
     * and a failure for one class is logged without stopping the others.
     */
    private static void updateOtherWidgets(final AppWidgetProvider newW, Context context) {
        final Class[] classes = new Class[] { HiApnWidgetProvider.class,
                HiApnSwitcherWidgetProvider.class, HiApnRotaterWidgetProvider.class };
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (int i = 0; i < classes.length; i++) {
            final Class from = classes[i];
            if (newW == null || from != newW.getClass()) {
                try {
                    final AppWidgetProvider oldW = (AppWidgetProvider) from.newInstance();
                    final ComponentName cname2 = new ComponentName(context, from);
                    final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(cname2);
                    if (appWidgetIds != null && appWidgetIds.length > 0) {
                        oldW.onUpdate(context, appWidgetManager, appWidgetIds);
                    }
                } catch (Exception e) {
                    Logger.error("Util", "update other widget error", e);
                }
            }
        }
    }

    /**
     * Calls the hidden SystemProperties.get through reflection with an empty default. It reports
     * OPhone when apps.setting.platformversion contains ophone in any letter case. Any reflection
     * failure is logged and counts as false.
     */
    public static boolean isOphonePlatform() {
        Class<?> mClassType;
        try {
            mClassType = Class.forName("android.os.SystemProperties");
            Method getPlatformVersion = mClassType.getDeclaredMethod("get", String.class,
                    String.class);
            String platform = (String) getPlatformVersion.invoke(mClassType,
                    "apps.setting.platformversion", "");
            String lowercase = platform.toLowerCase();
            if (lowercase.indexOf("ophone") != -1) {
                return true;
            }
        } catch (Exception e) {
            Log.e("version", "error", e);
        }
        return false;
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A connection still being set up already counts as connected.
     */
    public static boolean isDataConnected(Context mContext) {
        final TelephonyManager mTelephonyManager = (TelephonyManager) mContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        int state = mTelephonyManager.getDataState();
        return TelephonyManager.DATA_CONNECTING == state || // 正在连接
                TelephonyManager.DATA_CONNECTED == state; // 已连接
    }

    /**
     * Null means no name has been stored yet; registerObservers treats that as the first run, and
     * PreferredApnHandler then skips its comparison.
     */
    public static String getLastFeatherName(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("ORIGINAL_APN_FEATHER_NAME", null);
    }

    /**
     * Defaults to true, so with nothing saved the original APN state is taken as enabled.
     */
    public static boolean getOriginalApnStatus(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("ORIGINAL_APN_STATUS", true);
    }

    /**
     * Starts from the generic enabled or closed image and refines it by the default APN's network
     * type. Net picks the net pair, Wap picks the wap pair, and Other (no default APN) keeps the
     * generic pair. getSwitcher must return a manager here, since each branch calls isEnabled on
     * it.
     */
    public static int getApnStatusCode(Context context) {
        int currentStatus = getSwitcher(context).isEnabled() ? SkinManager.IMAGE_TYPE_OTHERS : SkinManager.IMAGE_TYPE_OTHERS_CLOSE;
        final String networkType = getNetworkType(getSwitcher(context).getDefaultApn());
        if ("Net".equals(networkType)) {
            currentStatus = getSwitcher(context).isEnabled() ? SkinManager.IMAGE_TYPE_NET_TYPE : SkinManager.IMAGE_TYPE_NET_CLOSE;
        } else if ("Wap".equals(networkType)) {
            currentStatus = getSwitcher(context).isEnabled() ? SkinManager.IMAGE_TYPE_WAP_STATE : SkinManager.IMAGE_TYPE_WAP_CLOSE;
        }
        return currentStatus;
    }

    /**
     * 获取应用信息
     */
    public static ApplicationInfo getAppInfo(Context context) {
        // Returns null when the package cannot be found, and callers check for that.
        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {}
        return applicationInfo;
    }

    /**
     * Returns 1 below Ice Cream Sandwich or when the app already carries the system or
     * updated-system flag. Otherwise it returns 2 if /system/app/HiAPN.apk exists, 3 if su is
     * available, and 4 if su is not available or app info is missing. The file check comes first,
     * so an existing copy never triggers a root probe.
     */
    public static int checkApkInstallState(Context context) {
        int state = 1;
        if (CommonUtils.getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ApplicationInfo app = getAppInfo(context);
            if (app == null) {
                Toast.makeText(context, "无法获取应用信息", Toast.LENGTH_SHORT).show();
                state = 4;
            } else {
                Logger.debug("Util", "flags:" + app.flags);
                // neither a system app nor an updated system app
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                        && (app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                    state = new File("/system/app/HiAPN.apk").exists() ? 2
                            : new RootAccess().canSU() ? 3
                                    : 4;
                }
            }
        }
        return state;
    }

    /**
     * OK starts the root copy-and-remove flow in ApkRemoveClickListener with the same context; the
     * neutral button goes to IgnoreRootDialogListener.
     */
    public static Dialog createRootDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.apk_remove_confirm));
        builder.setPositiveButton(context.getString(R.string.alert_dialog_ok), new ApkRemoveClickListener(context));
        builder.setNeutralButton(context.getString(R.string.ignore), new IgnoreRootDialogListener());
        return builder.create();
    }

    /**
     * The first call per process does the work. Under solution 2 before Gingerbread it re-applies
     * a disabled original status. It records the default APN name if none is stored yet. Then it
     * registers the preferred-APN and mobile-data observers.
     */
    public static void registerObservers(Context context) {
        if (!observersRegistered) {
            if (ApnUtil.isSolutionTwo(context) && !ApnUtil.getOriginalApnStatus(context)
                    && CommonUtils.getSdkVersion() < Build.VERSION_CODES.GINGERBREAD) {
                ApnUtil.getSwitcher(context).setApnEnabled(false, false);
            }
            // Storing the name the first time gives PreferredApnHandler a baseline, so later
            // changes of the preferred APN can be detected.
            boolean hasFirstTimeFeather = ApnUtil.getLastFeatherName(context) != null;
            if (!hasFirstTimeFeather) {
                final ApnDetailInfo defaultApn = ApnUtil.getSwitcher(context).getDefaultApn();
                if (defaultApn != null) {
                    ApnUtil.saveFeatherName(context, defaultApn.getApn());
                }
            }
            // Alarm
            Context appContext = context.getApplicationContext();
            final ContentResolver resolver = appContext.getContentResolver();
            // The same cached instance is unregistered before it is registered, so it is never
            // registered twice on this resolver.
            resolver.unregisterContentObserver(getPreferredObserver(appContext));
            resolver.registerContentObserver(Uri.parse("content://telephony/carriers/preferapn"),
                    true, getPreferredObserver(appContext));
            // Mobile data changes
            Logger.info("ApnHelper", "registing MobileDataSwitcherObserver...");
            appContext = context.getApplicationContext();
            final ContentResolver resolver2 = appContext.getContentResolver();
            resolver2.unregisterContentObserver(getMobileDataObserver(appContext));
            // MTK devices watch the per-SIM GPRS setting; other devices watch the whole Secure
            // settings table, including descendant URIs.
            if (SimHelper.isMtkPlatform()) {
                resolver2.registerContentObserver(
                        Settings.System.getUriFor("gprs_connection_sim_setting"),
                        true, getMobileDataObserver(appContext));
            } else {
                resolver2.registerContentObserver(Settings.Secure.CONTENT_URI, true,
                        getMobileDataObserver(appContext));
            }
            observersRegistered = true;
        }
    }

    /**
     * With no current APN, asks the switcher to select one. Otherwise it stores the current name
     * as the feather name that the next preferred-APN change is compared against.
     */
    public static void refreshPreferredApn(Context context) {
        final ApnDetailInfo current = ApnUtil.getSwitcher(context).getCurrentApn();
        if (current == null) {
            ApnUtil.getSwitcher(context).selectApn(true);
        } else {
            ApnUtil.saveFeatherName(context, current.getApn());
        }
    }

    /**
     * Does nothing when p_boot_apn_setting_enabled is false. On an OEM build's first run, it shows
     * DialogActivity type 3 if no SIM operator is known and otherwise runs BootApnSetupTask. In
     * every other case it runs ApnSetupTask, but only when no APNs exist and a SIM operator is
     * known.
     */
    public static void onBootApnSetup(Context context) {
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean autoSetApnEnabled = mPreferences.getBoolean(
                "p_boot_apn_setting_enabled", true);
        if (autoSetApnEnabled) {
            final ApnProvider setup = new ApnProvider(context);
            final String simOperator = ApnUtil.getSimOperator(context);
            if (mPreferences.getBoolean("p_first_time", true)
                    && (Boolean) CommonUtils.getMetaData(context, "IS_OEM") == true) {
                boolean ok = false;
                if (!(simOperator == null || simOperator.trim().equals(""))) {
                    ok = true;
                } else {
                    Intent installIntent = new Intent(context, DialogActivity.class);
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    installIntent.putExtra("TYPE", 3);
                    context.startActivity(installIntent);
                }
                if (ok) {
                    // A new HandlerThread keeps the XML parse and provider writes off the caller's
                    // thread, which may be a boot receiver.
                    HandlerThread mHt = new HandlerThread("Slow Handler For On Boot Receiver");
                    mHt.start();
                    Handler mHandler = new Handler(mHt.getLooper());
                    mHandler.post(new BootApnSetupTask(setup, context, simOperator, mPreferences));
                }
            } else {
                // This branch covers both later boots and non-OEM builds; it only fills an empty
                // APN table.
                List currentApns = setup.getCurrentApns();
                if (currentApns == null || currentApns.size() <= 0) {
                    if (!(simOperator == null || simOperator.trim().equals(""))) {
                        HandlerThread mHt = new HandlerThread("Slow Handler For On Boot Receiver");
                        mHt.start();
                        Handler mHandler = new Handler(mHt.getLooper());
                        mHandler.post(new ApnSetupTask(context, simOperator, setup));
                    }
                }
            }
        }
    }

    /**
     * Uses the same preference and default as getSwitcher, so both agree on the active solution.
     */
    private static boolean isSolutionTwo(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String solution = prefs.getString("apn_switcher_solution",
                ApnDefaults.sdkSolutionCode);
        return "2".equals(solution);
    }

    /**
     * Built once with the first caller's context, and later contexts are ignored;
     * registerObservers passes the application context.
     */
    private static ApnChangeObserver getPreferredObserver(Context context) {
        if (preferredApnObserver == null) {
            preferredApnObserver = new ApnChangeObserver(new PreferredApnHandler(context));
        }
        return preferredApnObserver;
    }

    private static MobileDataObserver getMobileDataObserver(Context context) {
        if (mobileDataObserver == null) {
            mobileDataObserver = new MobileDataObserver(new MobileDataHandler(context));
        }
        return mobileDataObserver;
    }
}
