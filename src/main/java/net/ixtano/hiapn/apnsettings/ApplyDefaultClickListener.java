/*
 * Starts a restore from the backup file without clearing existing records first. A progress dialog
 * is shown on the activity, then ApplyDefaultTask runs on its own looper thread and dismisses that
 * dialog when it is done.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * 从备份文件恢复，在后台线程执行
 */
final class ApplyDefaultClickListener  implements DialogInterface.OnClickListener{
	final InitialActivity activity;

	ApplyDefaultClickListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		ProgressDialog progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.recover_data), true);
		HandlerThread handlerThread = new HandlerThread("Request Handler");
		handlerThread.start();
		final Handler handler = new Handler(handlerThread.getLooper());
		// The task receives this listener so that it can reach the activity and its backup path.
		handler.post(new ApplyDefaultTask(this, progressDialog));
	}
}
