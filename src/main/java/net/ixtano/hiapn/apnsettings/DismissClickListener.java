/*
 * Button handler that only closes the clicked dialog; the activity passed in is stored but never
 * used here.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	final InitialActivity activity;

	DismissClickListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}

	@Override
	public final void onClick(DialogInterface d, int which) {
		d.dismiss();
	}
}
