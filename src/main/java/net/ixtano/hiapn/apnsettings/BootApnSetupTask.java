package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

/**
 * Runs the first-boot setup. It wipes the APNs, installs the ones from XML for the given SIM
 * operator and selects one.
 */
final class BootApnSetupTask implements Runnable {
    private final ApnProvider setup;

    private final Context context;

    private final String featherName;

    private final SharedPreferences prefs;

    BootApnSetupTask(ApnProvider setup, Context context, String featherName, SharedPreferences prefs) {
        this.setup = setup;
        this.context = context;
        this.featherName = featherName;
        this.prefs = prefs;
    }

    @Override
    public final void run() {
        try {
            // The reset waits for a loaded list, so a failed load keeps the existing APNs.
            List list = ApnUtil.loadApnsFromXml(context, featherName);
            if (list != null && list.size() > 0) {
                setup.resetApns();
                Iterator iters = list.iterator();
                while (iters.hasNext()) {
                    final ApnDetailInfo info = (ApnDetailInfo) iters.next();
                    // Stamps each entry with the SIM's numeric, MCC and MNC before insertion.
                    ApnUtil.fillApnInfo(context, info);
                }
                setup.insertActiveApns(list);
                ApnUtil.refreshPreferredApn(context);
                Intent installIntent = new Intent(context, DialogActivity.class);
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.putExtra("TYPE", 2);
                context.startActivity(installIntent);
            } else {
                Toast.makeText(context, context.getString(R.string.no_apns_loaded), Toast.LENGTH_SHORT).show();
                // Returns before clearing the first-run flag, so the setup is tried again on the
                // next boot.
                return;
            }
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.boot_initial_tips2), Toast.LENGTH_SHORT) //
                    .show();
        }
        // Reached after success or after an exception, so a failed setup is not retried.
        prefs.edit().putBoolean("p_first_time", false).commit();
    }
}
