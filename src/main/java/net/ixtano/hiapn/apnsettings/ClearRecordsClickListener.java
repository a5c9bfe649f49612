/*
 * Clears every record through the activity's list manager on the UI thread. On failure it reports
 * the error and returns, so the success toast appears only after a completed reset.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;
import android.widget.Toast;

/*
 * 清除所有记录
 */

final class ClearRecordsClickListener implements DialogInterface.OnClickListener{
	final InitialActivity activity;

	ClearRecordsClickListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		try {
			activity.apnListManager.resetApns();
		} catch (Exception e) {
			ApnUtil.handleError(activity.context, e);
			return;
		}
		Toast.makeText(activity.context,activity.getString(R.string.clear_tag)+" "+activity.getString(R.string.records_tag), Toast.LENGTH_SHORT).show();
	}
}
