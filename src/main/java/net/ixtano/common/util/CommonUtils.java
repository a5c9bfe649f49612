/*
 * Static helpers for an Android app: reading manifest meta-data, the version code and the device
 * id, creating directories, calling overridePendingTransition by reflection, ending its own
 * process when nothing of the app is running, and deciding whether the banner or ad wall is
 * hidden. Manifest meta-data is the shared input. loadTestMode sets the testMode flag that Logger
 * checks before every call, and getAppKey and isToHide read their keys from it too. isToHide
 * combines a counted local rule, stored in default shared preferences, with rules returned by
 * a_2.b.
 */
package net.ixtano.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.umeng.a.a_2;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.List;

public final class CommonUtils {


    /**
     * Read by Logger on every call. It stays false until loadTestMode runs, so logging before that
     * is silent.
     */
    public static boolean testMode = false;
    public static int getSdkVersion() {
        // -1 is returned only if reading SDK_INT throws.
        int ret = -1;
        try {
            ret = Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }
        return ret;
    }

    public static Object getMetaData(Context ctx, String key) {
        // Returns null when the package is not found, when the key is absent, or when there is no
        // meta-data bundle, because the resulting NullPointerException is caught.
        Object ret = null;
        try {
            ApplicationInfo appinfo = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appinfo.metaData;
            ret = metaData.getSerializable(key);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("CommonUtil", "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Logger.error("CommonUtil", "Failed to load meta-data, NullPointer: " + e.getMessage());
        }
        return ret;
    }

    public static void overridePendingTransition(final Activity activity, final int enterAnim, final int exitAnim) {
        // Invoked by reflection and only above DONUT, so the call links even where the method is
        // absent. Any failure is printed and ignored, which leaves the default transition.
        if (getSdkVersion() > Build.VERSION_CODES.DONUT) {
            try {
                Method overridePendingTransition = Activity.class.getMethod("overridePendingTransition", new Class[] {
                        Integer.TYPE, Integer.TYPE
                });
                overridePendingTransition.invoke(activity, new Object[] {
                        enterAnim, exitAnim
                });

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadTestMode(final Context ctx) {
        // Only a Boolean true value turns test mode on; a missing key or any other value leaves it
        // false.
        testMode = Boolean.TRUE.equals(getMetaData(ctx, "IXTANO_TEST_MODE"));
    }

    public static void reportException(final Context ctx, final String msg, final Throwable e) {
        // The text is "D:" and the message, then, when e is given, the exception class, its
        // message and one stack frame per line; the whole text goes to a_2.a.
        StringBuilder builder = new StringBuilder();
        builder.append("D:").append(msg).append("\n");
        if (e != null) {
            builder.append("exception:").append(e.getClass().getName()).append("\n");
            builder.append("message:").append(e.getMessage()).append("\n");
            StackTraceElement[] traces = e.getStackTrace();
            if (traces != null && traces.length > 0) {
                builder.append("trace:\n");
                for (StackTraceElement trace : traces) {
                    builder.append(trace.toString()).append("\n");
                }
            }
        }
        a_2.a(ctx, builder.toString());
    }

    public static void killSelfIfIdle(final Context ctx, final Class[] serviceClassToCheck) {
        Logger.debug(ctx.getPackageName(), "killSelfIfIDLE");
        // Starts out assuming the process may end; any one of the three checks below clears this.
        boolean toDestroy = true;
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 services and 100 tasks are examined, so a match beyond those is not seen.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(100);
        List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(100);
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
            // Any running service of this package keeps the process alive, whatever its class.
            if (serviceInfo.service.getPackageName().equalsIgnoreCase(ctx.getPackageName())) {
                toDestroy = false;
                break;
            }
        }
        for (ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
            // A task counts only if its top activity belongs to this package and it has running
            // activities.
            if (taskInfo.topActivity.getPackageName().equalsIgnoreCase(ctx.getPackageName())) {
                // has running activity in the app, don't suicide
                if (taskInfo.numRunning > 0) {
                    Logger.debug(ctx.getPackageName(), "killSelfIfIDLE can't kill self, reason:has running activity");
                    toDestroy = false;
                    break;
                }
            }
        }

        // For each given provider class, an existing widget instance keeps the process. A failed
        // lookup for a class is ignored and counts as no widgets.
        if (serviceClassToCheck != null && serviceClassToCheck.length > 0) {
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
            for (Class c : serviceClassToCheck) {
                try {
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(ctx, c));
                    if (appWidgetIds != null && appWidgetIds.length > 0) {
                        toDestroy = false;
                    }
                } catch (Exception e) {
                }
            }
        }

        if (toDestroy) {
            // Ends the process at once, without notifying its activities or services.
            Process.killProcess(Process.myPid());
        }
    }

    public static void killSelfIfIdleWithoutWidgets(final Context ctx) {
        killSelfIfIdle(ctx, null);
    }

    public static boolean makeDirs(final String targetPath) {
        // Paths under external storage return false straight away when the storage is not mounted.
        if (targetPath.startsWith(Environment.getExternalStorageDirectory() + "")) {
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                return false;
            }
        }
        // Rebuilds the path one level at a time from the root, always with a leading slash, so
        // "a//b" creates "/a" then "/a/b"; empty segments are skipped.
        String[] parts = targetPath.split("/");
        StringBuilder rootDir = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().equals("")) {
                rootDir.append("/").append(part);
                File target = new File(rootDir.toString());
                if (!target.exists()) {
                    Logger.debug("CommonUtil", "making dir:" + rootDir.toString());
                    boolean ret = target.mkdir();
                    // Stops at the first level mkdir cannot create. Levels made before it stay on
                    // disk.
                    if (!ret) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static int getAppVersionCode2(final Context ctx) {
        // Stays 0 if the package info cannot be read.
        int ret = 0;
        try {
            PackageInfo packageInfo;
            packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            ret = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return ret;
    }

    private static boolean isToHide(final Context ctx, final String type) {
        PrefsHelper helper = new PrefsHelper(ctx);
        // String.valueOf turns a missing channel into the text "null", so only a rule naming that
        // text would match.
        String umengChannel = String.valueOf(getMetaData(ctx, "UMENG_CHANNEL"));
        String hiddenLocal = null;
        // Local rules take the form "channel:type:count" and are separated by ";".
        Object tmp = getMetaData(ctx, "HIDDEN_FIRST_TIMES");
        if (tmp != null) {
            hiddenLocal = tmp.toString();
            if (!hiddenLocal.trim().equals("")) {
                // try to find in the local definition
                String[] localArr = hiddenLocal.split(";");
                for (String line : localArr) {
                    Logger.debug("TEST", "local line:" + line + " in " + hiddenLocal);
                    String[] params = line.split(":");
                    // The counter key depends only on the type, so rules for different channels
                    // share one counter per type.
                    String keyPref = "count_" + params[1];
                    // Hides and counts up while the stored count is below the limit. With
                    // "ch1:banner:3" on channel ch1, the first three banner checks return true as
                    // the count goes from 0 to 3, and the fourth falls through to the remote
                    // rules.
                    if (umengChannel.equals(params[0]) && type.equals(params[1])
                            && helper.getIntPref(keyPref) < Integer.parseInt(params[2])) {
                        helper.putIntPref(keyPref,helper.getIntPref(keyPref)+1);
                        Logger.debug("TEST", "type:" + type + ",count:" + params[2]);
                        Logger.debug("TEST", "local isToHide:true");
                        return true;
                    }
                }
            }
        }

        // hidden configure
        // channel:[banner],[adwall]:version
        String remoteConfigure = a_2.b(ctx, "ad_hidden");
        if (remoteConfigure != null && !remoteConfigure.trim().equals("")) {
            // Remote rules use the same separators, but their third field is a version code.
            String[] arr = remoteConfigure.split(";");
            if (arr != null && arr.length > 0) {
                for (String conf : arr) {
                    Logger.debug("TEST", "remote line:"+conf+" in "+remoteConfigure);
                    String[] temp = conf.split(":");
                    Logger.debug("TEST", "umengChannel:"+umengChannel+",type:"+type+",getAppVersionCode(ctx):"+CommonUtils.getAppVersionCode2(ctx));
                    // A remote rule applies only with exactly three fields, a matching channel and
                    // type, and a version code equal to the installed one. It hides on every call,
                    // with no counter.
                    if (temp != null && temp.length == 3 && umengChannel.equals(temp[0])
                            && type.equals(temp[1]) && CommonUtils.getAppVersionCode2(ctx) == Integer.parseInt(temp[2])) {
                        Logger.debug("TEST", "local isToHide:true");
                        return true;
                    }
                }
            }
        }
        Logger.debug("TEST", "isToHide:false");
        return false;
    }
    
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getDeviceId2(final Context ctx){
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }
    
    public static String getAppKey(final Context ctx){
        String key = getMetaData(ctx,"IXTANO_APPKEY").toString();
        // A leading "id" in any case is cut off, so "ID123" becomes "123"; other keys come back
        // unchanged.
        return key.toLowerCase().startsWith("id")?key.substring(2):key;
    }

    public static boolean isBannerHidden(final Context ctx) {
        // Each call that matches a local rule raises count_banner, so the local limit counts
        // calls, not displays.
        return isToHide(ctx, "banner");
    }

    public static boolean isAdwallHidden(final Context ctx) {
        // Uses the same rules with type "adwall" and its own count_adwall counter.
        return isToHide(ctx, "adwall");
    }
}
