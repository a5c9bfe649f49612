/*
 * Serves as the click action for a dialog button that only needs to close the dialog. It holds no
 * fields, so one instance can serve any dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

/**
 * Does nothing. Clicking a button already dismisses the dialog.
 */
final class IgnoreRootDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface d, int which) {
        // Do nothing
    }
}
