/*
 * Dismisses the dialog whose button was clicked; the stored activity reference is not used by the
 * handler.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

/*
 * 关闭对话框
 */
final class CloseDialogListener implements DialogInterface.OnClickListener{
	final InitialActivity activity;
	CloseDialogListener(InitialActivity initialActivity){
		super();
		this.activity= initialActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
