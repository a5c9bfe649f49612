/*
 * Background job that clears all records through the activity's list manager, shows a toast, then
 * restores from the backup file and finally dismisses the progress dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * 清除记录，再从备份文件恢复
 */
final class ApplyTask implements Runnable {
	final ApplyClickListener listener;

	private final ProgressDialog progressDialog;

	ApplyTask(ApplyClickListener clickListener, ProgressDialog pDialog) {
		super();
		this.listener = clickListener;
		this.progressDialog = pDialog;
	}

	@Override
	public final void run() {
		try {
			// If clearing fails, the error is reported, the dialog is closed and the task returns.
			// A restore therefore never runs over records that were not cleared.
			listener.activity.apnListManager.resetApns();
		} catch (Exception exception) {
			ApnUtil.handleError(listener.activity, exception);
			progressDialog.dismiss();
			return;
		}
		Toast.makeText(listener.activity, listener.activity.getString(R.string.clear_tag) + " " + listener.activity.getString(R.string.records_tag)
				, Toast.LENGTH_SHORT).show();
		try {
			// Restore failures are shown but do not stop the dismissal below.
			InitialActivity.restoreFromFile(listener.activity, listener.activity.backupPath);
		} catch (Exception exception) {
			InitialActivity.showRestoreError(listener.activity, exception);
		}
		progressDialog.dismiss();
	}
}
