/*
 * Builds and shows a confirmation dialog each time the skin download view is clicked.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.AlertDialog;
import android.view.View;

import net.ixtano.common.user.UserManager;

final class DownloadDialogClickListener implements View.OnClickListener {
	final PreferenceActivity activity;

	DownloadDialogClickListener(PreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AlertDialog.Builder localBuilder = new AlertDialog.Builder(
				this.activity);

		// The branch is picked on every click, so a change in VIP status applies to the next
		// dialog. VIP users get a yes button that downloads through SkinDownloadListener. Others
		// get the same button wired to OpenGuideListener, which opens AppActGuideActivity instead.
		if (UserManager.isVip(this.activity)) {
			localBuilder.setMessage(this.activity
					.getString(R.string.popup_skin_download_confirm_vip_text));

			localBuilder.setPositiveButton(this.activity
					.getString(R.string.dialog_button_yes),
					new SkinDownloadListener(this));

			localBuilder.setNegativeButton(this.activity
					.getString(R.string.dialog_button_no),
					new DialogNoOpListener(this));
		} else {

			localBuilder.setMessage(this.activity
					.getString(R.string.popup_skin_download_confirm_text));

			localBuilder.setPositiveButton(this.activity
					.getString(R.string.dialog_button_yes),
					new OpenGuideListener(this));

			localBuilder.setNegativeButton(this.activity
					.getString(R.string.dialog_button_no),
					new CancelDialogListener(this));
		}

		localBuilder.create().show();
	}
}
