/*
 * Restores records from the activity's backup file on a background thread, reports any failure
 * through the activity's restore-error display, and then always dismisses the progress dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.ProgressDialog;

/**
 * 从备份文件恢复
 */
final class ApplyDefaultTask implements Runnable{
	final ApplyDefaultClickListener listener;
	
	private final ProgressDialog progressDialog;

	ApplyDefaultTask(ApplyDefaultClickListener defaultClickListener, ProgressDialog progressDialog) {
		super();
		this.listener = defaultClickListener;
		this.progressDialog = progressDialog;
	}
	
	@Override
	public final void run() {
		try {
			InitialActivity.restoreFromFile(listener.activity, listener.activity.backupPath);
		} catch (Exception e) {
			InitialActivity.showRestoreError(listener.activity, e);
		}
		// Reached after both success and failure, because the catch block does not return.
		progressDialog.dismiss();
	}
}
