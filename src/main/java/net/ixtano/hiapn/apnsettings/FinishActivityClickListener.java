/*
 * Dialog button handler that finishes the owning InitialActivity on click, closing the whole
 * screen rather than only the dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class FinishActivityClickListener
        implements android.content.DialogInterface.OnClickListener
{

    FinishActivityClickListener(InitialActivity initialactivity)
    {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }

    final InitialActivity activity;
}
