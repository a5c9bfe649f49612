/*
 * Negative-button handler of the VIP skin download dialog. onClick does nothing, so the button
 * only closes the dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class DialogNoOpListener implements DialogInterface.OnClickListener {
	final DownloadDialogClickListener owner;

	DialogNoOpListener(DownloadDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
