/*
 * Dialog button handler that only dismisses the dialog whose button was clicked and leaves the
 * activity open.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class DismissDialogClickListener
    implements android.content.DialogInterface.OnClickListener {

    DismissDialogClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final InitialActivity activity;
}
