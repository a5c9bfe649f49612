/*
 * Positive-button handler of the non-VIP download dialog. Instead of downloading, it starts
 * AppActGuideActivity with an explicit Intent built from the PreferenceActivity held by the owning
 * DownloadDialogClickListener.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;
import android.content.Intent;

import net.ixtano.common.user.activity.AppActGuideActivity;

final class OpenGuideListener implements DialogInterface.OnClickListener {
  
	final DownloadDialogClickListener owner;

	OpenGuideListener(DownloadDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		Intent intent = new Intent(this.owner.activity, AppActGuideActivity.class);
		this.owner.activity.startActivity(intent);
	}
}
