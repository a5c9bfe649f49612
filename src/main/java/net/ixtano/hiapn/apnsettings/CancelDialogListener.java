package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final DownloadDialogClickListener owner;

	CancelDialogListener(DownloadDialogClickListener paramDownloadDialogClickListener) {
		this.owner = paramDownloadDialogClickListener;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		
	}
}
