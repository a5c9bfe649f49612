package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class ReloadApnsClickListener
        implements android.content.DialogInterface.OnClickListener
{

    ReloadApnsClickListener(InitialActivity initialactivity)
    {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Same action as RefreshApnsClickListener: reruns the activity's initialization on click.
        activity.retryInitialization();
    }

    final InitialActivity activity;
}
