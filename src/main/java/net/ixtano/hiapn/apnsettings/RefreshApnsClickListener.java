/*
 * Dialog button handler that holds only the activity reference; its click defers entirely to the
 * activity's openApnSettings.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class RefreshApnsClickListener
    implements android.content.DialogInterface.OnClickListener {

    RefreshApnsClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    /**
     * Opens the system APN settings; ReloadApnsClickListener does the same.
     */
    public final void onClick(DialogInterface dialog, int which) {
        activity.openApnSettings();
    }

    final InitialActivity activity;
}
