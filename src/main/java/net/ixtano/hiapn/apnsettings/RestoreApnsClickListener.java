/*
 * Dialog button handler that shows an indeterminate progress dialog, then starts a new
 * HandlerThread and posts a RestoreApnsRunnable to it, so applyForOperator runs off the UI thread.
 * Unlike the apply path, no reset of existing APNs comes first.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

final class RestoreApnsClickListener
        implements android.content.DialogInterface.OnClickListener {

    RestoreApnsClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ProgressDialog progressdialog = ProgressDialog.show(activity, null, activity.getString(R.string.on_progress_tips), true);
        HandlerThread handlerthread = new HandlerThread("Request Handler");
        handlerthread.start();
        (new Handler(handlerthread.getLooper())).post(new RestoreApnsRunnable(this, progressdialog));
    }

    final InitialActivity activity;
}
