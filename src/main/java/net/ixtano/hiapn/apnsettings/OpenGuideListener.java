package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;
import android.content.Intent;

import net.ixtano.common.user.activity.AppActGuideActivity;

final class OpenGuideListener implements DialogInterface.OnClickListener {
  
	final DownloadDialogClickListener owner;

	OpenGuideListener(DownloadDialogClickListener paramDownloadDialogClickListener) {
		this.owner = paramDownloadDialogClickListener;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		Intent localIntent = new Intent(this.owner.activity, AppActGuideActivity.class);
		this.owner.activity.startActivity(localIntent);
	}
}
