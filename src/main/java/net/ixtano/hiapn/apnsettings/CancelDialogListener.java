/*
 * Negative-button handler of the non-VIP skin download dialog. onClick does nothing, so pressing
 * the button only closes the dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final DownloadDialogClickListener owner;

	CancelDialogListener(DownloadDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		
	}
}
