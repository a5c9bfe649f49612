/*
 * Dismisses the clicked dialog, then removes the activity's managed dialog whose id is held in
 * aboutDialog, so that the next show rebuilds it.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

/*
 * 关闭并移除对话框
 */
final class DismissRemoveDialogListener implements DialogInterface.OnClickListener{
	final InitialActivity activity;
	DismissRemoveDialogListener(InitialActivity initialActivity){
		super();
		this.activity= initialActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.removeDialog(activity.aboutDialog);
	}
}
