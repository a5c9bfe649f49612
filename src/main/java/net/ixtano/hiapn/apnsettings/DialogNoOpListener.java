package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class DialogNoOpListener implements DialogInterface.OnClickListener {
	final DownloadDialogClickListener owner;

	DialogNoOpListener(DownloadDialogClickListener paramDownloadDialogClickListener) {
		this.owner = paramDownloadDialogClickListener;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {

	}
}
