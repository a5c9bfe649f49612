/*
 * Dialog button handler that shows an indeterminate progress dialog, starts a new HandlerThread
 * for each click and posts an ApplyApnsRunnable to its looper. The reset and the apply then run
 * off the UI thread, and the runnable dismisses the dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

final class ApplyApnsClickListener
        implements android.content.DialogInterface.OnClickListener  {

    ApplyApnsClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ProgressDialog progressdialog = ProgressDialog.show(activity, null, activity.getString(R.string.on_progress_tips), true);
        HandlerThread handlerthread = new HandlerThread("Request Handler");
        handlerthread.start();
        (new Handler(handlerthread.getLooper())).post(new ApplyApnsRunnable(this, progressdialog));
    }

    final InitialActivity activity;
}
