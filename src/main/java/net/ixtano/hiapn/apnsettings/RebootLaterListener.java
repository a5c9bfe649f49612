/*
 * Takes no action on its button, so pressing it only closes the dialog. It keeps the
 * ApkRemoveClickListener passed to its constructor as parent.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

/**
 * Does nothing. Clicking a button already dismisses the dialog.
 */
final class RebootLaterListener implements DialogInterface.OnClickListener {
    final ApkRemoveClickListener parent;

    RebootLaterListener(ApkRemoveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        // Nothing to do
    }
}
