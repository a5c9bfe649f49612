/*
 * With root, copies the app's installed APK to /system/app/HiAPN.apk, deletes the installed APK,
 * and then shows a dialog that either offers a reboot or reports failure. Each root step first
 * remounts the system partition read-write. It remounts read-only only when its shell command
 * succeeded. Deletion runs only after both the copy and the chmod succeed. The result dialog's
 * buttons hand control to RebootClickListener, RebootLaterListener or RemoveFailedOkListener.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

final class ApkRemoveClickListener implements DialogInterface.OnClickListener {

    private final Context context;

    ApkRemoveClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String srcFile = null;
        // Null means the package manager could not resolve this package, so the user only sees a
        // toast and no shell command runs.
        final ApplicationInfo applicationInfo = ApnUtil.getAppInfo(context);
        if (applicationInfo == null) {
            Toast.makeText(context, "无法获取应用信息", Toast.LENGTH_SHORT).show();
        } else {
            boolean succ = false;
            srcFile = applicationInfo.sourceDir;
            // /system must be writable before the copy; if the remount fails, succ stays false and
            // the failure dialog is shown.
            if (SystemRemounter.remountSystem("rw")) {
                RootAccess ra = new RootAccess();
                // Parentheses are backslash-escaped because the path is pasted into a shell
                // command line; for example, a path ending in base(1).apk becomes base\(1\).apk.
                String srcRepl = srcFile.replace("(", "\\(").replace(")", "\\)");
                String desRepl = "/system/app/HiAPN.apk".replace("(", "\\(").replace(")", "\\)");
                // The redirection runs inside the su shell, so the root process opens and writes
                // the destination file.
                CommandResult cr1 = ra.suShell.execute("cat " + srcRepl + " > " + desRepl);
                CommandResult cr2;
                // chmod runs only after a successful copy; otherwise cr2 takes the failed copy
                // result, so the single check below covers both commands.
                if (cr1.isSuccess()) {
                    cr2 = ra.suShell.execute("chmod 644 " + desRepl);
                } else {
                    cr2 = cr1;
                }
                if (!cr2.isSuccess()) {
                    Log.v("root", "copyFile stderr:" + cr2.stderr);
                    Log.v("root", "copyFile stdout:" + cr2.stdout);
                } else {
                    // Only a fully successful copy returns /system to read-only; on failure, the
                    // failing command's output is logged instead.
                    SystemRemounter.remountSystem("ro");
                }
                succ = cr2.isSuccess();
            } else {
                Log.v("root", "copyFile remount 失败:");
            }
            // The installed APK is removed only when the copy in /system was written and made
            // readable.
            if (succ) {
                String apkFilePath = applicationInfo.sourceDir;
                if (SystemRemounter.remountSystem("rw")) {
                    RootAccess ra = new RootAccess();
                    String srcRepl = "";
                    if (!TextUtils.isEmpty(apkFilePath)) {
                        srcRepl = apkFilePath.replace("(", "\\(").replace(")", "\\)");
                    }
                    CommandResult cr1 = ra.suShell.execute("rm " + srcRepl);
                    if (!cr1.isSuccess()) {
                        Log.v("root", "deleteApk stderr:" + cr1.stderr);
                        Log.v("root", "deleteApk stdout:" + cr1.stdout);
                    } else {
                        SystemRemounter.remountSystem("ro");
                    }
                    cr1.isSuccess();
                } else {
                    Log.v("root", "deleteApk remount 失败:");
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The dialog depends only on the copy outcome; a failed deletion still leads to the
            // reboot prompt.
            if (succ) {
                builder.setMessage(context.getString(R.string.remove_apk_reboot_confirm));
                builder.setPositiveButton(context.getString(R.string.really_ok), new RebootClickListener(this, context));
                builder.setNegativeButton(context.getString(R.string.use_reboot_now), new RebootLaterListener(this));
            } else {
                builder.setMessage(context.getString(R.string.apk_remove_failed));
                builder.setPositiveButton(context.getString(R.string.alert_dialog_ok), new RemoveFailedOkListener(this));
            }
            builder.create().show();
        }
    }
}
