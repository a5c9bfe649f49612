/*
 * Button handler that does nothing. The dialog's own button behaviour still applies, and the
 * stored activity is never read.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

/*
 * 不做任何处理
 * 跟 IgnoreClickListener 同样的处理
 */
final class CancelClickListener implements DialogInterface.OnClickListener{
	final InitialActivity activity;
	CancelClickListener(InitialActivity initialActivity){
		super();
		this.activity= initialActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
