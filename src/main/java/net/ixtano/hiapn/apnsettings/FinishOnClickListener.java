/*
 * Finishes the DialogActivity when a dialog button using this handler is clicked, closing the
 * whole activity rather than just the dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

/*
 * 关闭 DialogActivity
 */
final class FinishOnClickListener implements DialogInterface.OnClickListener {

	final DialogActivity activity;

	FinishOnClickListener(DialogActivity dialogActivity) {
		super();
		this.activity = dialogActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
