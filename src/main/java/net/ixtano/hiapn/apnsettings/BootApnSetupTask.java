package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

/**
 * Runs the first-boot apnProvider. It wipes the APNs, installs the ones from XML for the given SIM
 * operator and selects one.
 */
final class BootApnSetupTask implements Runnable {
    private final ApnProvider apnProvider;

    private final Context context;

    private final String simOperator;

    private final SharedPreferences prefs;

    BootApnSetupTask(ApnProvider apnProvider, Context context, String simOperator, SharedPreferences prefs) {
        this.apnProvider = apnProvider;
        this.context = context;
        this.simOperator = simOperator;
        this.prefs = prefs;
    }

    @Override
    public final void run() {
        try {
            // The reset waits for a loaded list, so a failed load keeps the existing APNs.
            List list = ApnUtil.loadApnsFromXml(context, simOperator);
            if (list != null && list.size() > 0) {
                apnProvider.resetApns();
                Iterator iters = list.iterator();
                while (iters.hasNext()) {
                    final ApnDetailInfo info = (ApnDetailInfo) iters.next();
                    // Stamps each entry with the SIM's numeric, MCC and MNC before insertion.
                    ApnUtil.fillApnInfo(context, info);
                }
                apnProvider.insertActiveApns(list);
                ApnUtil.refreshPreferredApn(context);
                Intent installIntent = new Intent(context, DialogActivity.class);
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.putExtra("TYPE", 2);
                context.startActivity(installIntent);
            } else {
                Toast.makeText(context, context.getString(R.string.no_apns_loaded), Toast.LENGTH_SHORT).show();
                // Returns before clearing the first-run flag, so the apnProvider is tried again on the
                // next boot.
                return;
            }
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.boot_initial_tips2), Toast.LENGTH_SHORT) //
                    .show();
        }
        // Reached after success or after an exception, so a failed apnProvider is not retried.
        prefs.edit().putBoolean("p_first_time", false).commit();
    }
}
