package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class RefreshApnsClickListener
    implements android.content.DialogInterface.OnClickListener {

    RefreshApnsClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    /**
     * Reruns the activity's initialization; ReloadApnsClickListener does the same.
     */
    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.retryInitialization();
    }

    final InitialActivity activity;
}
