/*
 * Starts the clear-then-restore flow when a dialog button is clicked. It shows an indeterminate
 * progress dialog, then runs ApplyTask on a new background looper thread and hands over the dialog
 * so the task can dismiss it.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * 清除记录后从备份文件恢复，在后台线程执行
 */
final class ApplyClickListener implements DialogInterface.OnClickListener {

	final InitialActivity activity;

	ApplyClickListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ProgressDialog progressDialog = ProgressDialog.show(activity, null, "正在进行...", true);
		// A separate looper thread is created on every click so that the reset and the file
		// restore stay off the UI thread.
		HandlerThread handlerThread = new HandlerThread("Request Handler");
		handlerThread.start();
		final Handler handler = new Handler(handlerThread.getLooper());
		handler.post(new ApplyTask(this, progressDialog));
	}
}
