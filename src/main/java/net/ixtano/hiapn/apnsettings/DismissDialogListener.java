/*
 * Dialog button handler that closes the hosting DialogActivity by finishing it, whatever button
 * index is passed in.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    final DialogActivity activity;

    DismissDialogListener(final DialogActivity activity) {
	this.activity = activity;
    }

    /** {@inheritDoc} */
    @Override
	public final void onClick(final DialogInterface dialog, final int which) {
	activity.finish();
    }
}
