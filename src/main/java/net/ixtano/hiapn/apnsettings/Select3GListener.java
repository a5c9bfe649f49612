/*
 * Dialog button handler that asks DialogActivity to insert the APNs of type "3G" asynchronously;
 * the clicked button index is ignored.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class Select3GListener implements DialogInterface.OnClickListener {

    final DialogActivity activity;

    Select3GListener(final DialogActivity activity) {
	this.activity = activity;
    }

    /** {@inheritDoc} */
    @Override
	public final void onClick(final DialogInterface dialog, final int which) {
	DialogActivity.insertApnsOfTypeAsync(activity, "3G");
    }
}
