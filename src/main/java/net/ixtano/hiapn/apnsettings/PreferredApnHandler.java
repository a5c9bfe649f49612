/*
 * Handles message 1 from the preferred-APN observer. It reloads the switcher and compares the new
 * default APN name with the stored feather name. When the names differ, it optionally posts the
 * change notification and stores the new name, then refreshes all widgets.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import net.ixtano.common.util.Logger;

final class PreferredApnHandler extends Handler {

    private final Context context;

    PreferredApnHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // refresh runs first, so getDefaultApn reflects the provider change that triggered
                // this message.
                ApnUtil.getSwitcher(context).refresh();
                final ApnDetailInfo newApn = ApnUtil.getSwitcher(context).getDefaultApn();
                if (newApn == null) {
                    Logger.debug("PreferredApnObserver", "no preferred APN, exit");
                    return;
                }
                String newF = newApn.getApn();
                String oldF = ApnUtil.getLastFeatherName(context);
                Logger.debug("PreferredApnObserver", "in PreferredApnObserver, last feather:"
                        + oldF + ",current feather:" + newF);
                final SharedPreferences preferences = ApnUtil.getPrefs(context);
                // Without a saved choice, ApnDefaults decides whether change alarms are shown.
                boolean notify = preferences.getBoolean("apn_alarm_enable",
                        ApnDefaults.isApnEnabled(context));
                // With no stored name, it neither notifies nor saves, so only registerObservers or
                // refreshPreferredApn set the first baseline.
                if (oldF != null && !oldF.equals(newF)) {
                    if (notify) {
                        ApnUtil.showAlarmNotification(context, newF);
                    }
                    ApnUtil.saveFeatherName(context, newF);
                }
                ApnUtil.notifyWidgetUpdate(context, getClass());
                break;
        }
    }
}
