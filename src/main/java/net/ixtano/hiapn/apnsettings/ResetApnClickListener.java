/*
 * Dialog button handler that calls the owning activity's resetApn directly on the click, with no
 * progress dialog or background thread.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class ResetApnClickListener
    implements android.content.DialogInterface.OnClickListener {

    ResetApnClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.resetApn();
    }

    final InitialActivity activity;
}
