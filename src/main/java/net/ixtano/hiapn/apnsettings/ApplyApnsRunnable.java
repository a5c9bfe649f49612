package net.ixtano.hiapn.apnsettings;

import android.app.ProgressDialog;
import android.widget.Toast;

final class ApplyApnsRunnable
        implements Runnable {

    ApplyApnsRunnable(ApplyApnsClickListener applyapnsclicklistener, ProgressDialog progressdialog) {
        listener = applyapnsclicklistener;
        progressDialog = progressdialog;
    }

    /**
     * Background step: clears every APN, then applies the selected one. If the reset throws, the
     * error is reported, the progress dialog is dismissed and nothing is applied.
     */
    public final void run() {
        try {
            listener.activity.apnListManager.resetApns();
        }
        catch(Exception exception) {
            ApnUtil.handleError(listener.activity, exception);
            progressDialog.dismiss();
            return;
        }

        Toast.makeText(listener.activity.context, listener.activity.getString(R.string.delete) + " " + listener.activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
        try {
            // Apply errors are shown but still reach the dismiss below.
            InitialActivity.applyForOperator(listener.activity, listener.activity.pendingOperator);
        }
        catch(Exception exception) {
            InitialActivity.showRestoreError(listener.activity, exception);
        }
        progressDialog.dismiss();
    }

    final ApplyApnsClickListener listener;
    private final ProgressDialog progressDialog;
}
