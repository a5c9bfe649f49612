/*
 * Background step that applies the APNs for the activity's pendingOperator through
 * InitialActivity.applyForOperator and reports any exception through showRestoreError. The dismiss
 * comes after the catch, so the progress dialog closes whether or not the apply succeeded.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.ProgressDialog;

final class RestoreApnsRunnable
        implements Runnable {

    RestoreApnsRunnable(RestoreApnsClickListener restoreapnsclicklistener, ProgressDialog progressdialog) {
        listener = restoreapnsclicklistener;
        progressDialog = progressdialog;
    }

    public final void run() {
        try {
            InitialActivity.applyForOperator(listener.activity, listener.activity.pendingOperator);
        }
        catch(Exception exception) {
            InitialActivity.showRestoreError(listener.activity, exception);
        }
        progressDialog.dismiss();
    }

    final RestoreApnsClickListener listener;
    private final ProgressDialog progressDialog;
}
