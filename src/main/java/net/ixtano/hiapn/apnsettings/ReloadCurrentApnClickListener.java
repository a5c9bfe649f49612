package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class ReloadCurrentApnClickListener
    implements android.content.DialogInterface.OnClickListener {

    ReloadCurrentApnClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Dialog button that delegates to refreshApnState on the owning activity.
        activity.refreshApnState();
    }

    final InitialActivity activity;
}
