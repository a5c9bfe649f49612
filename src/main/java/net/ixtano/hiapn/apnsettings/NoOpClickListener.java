/*
 * Dialog button handler with an empty onClick, for buttons that need a listener but have no action
 * of their own.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class NoOpClickListener
        implements android.content.DialogInterface.OnClickListener
{

    NoOpClickListener(InitialActivity initialactivity)
    {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    }

    final InitialActivity activity;
}
