/*
 * Empty click handler: a click only triggers what the dialog does by itself, and the activity
 * field is kept but unread.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

/*
 * 不做任何处理
 * 跟 CancelClickListener 同样的处理
 */
final class IgnoreClickListener implements DialogInterface.OnClickListener {

	final InitialActivity activity;

	IgnoreClickListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
