package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class ReloadApnsClickListener
        implements android.content.DialogInterface.OnClickListener
{

    ReloadApnsClickListener(InitialActivity initialactivity)
    {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        // Same action as RefreshApnsClickListener: opens the system APN settings on click.
        activity.openApnSettings();
    }

    final InitialActivity activity;
}
