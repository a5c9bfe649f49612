/*
 * Closes the dialog that a button belongs to and nothing more; unlike DismissRemoveDialogListener,
 * it leaves the managed dialog registered with the activity.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class DismissOnlyListener implements DialogInterface.OnClickListener{
	final InitialActivity activity;
	DismissOnlyListener(InitialActivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
	}
}
