/*
 * Shows a toast, waits one second and runs reboot in the root shell, logging its output if the
 * command fails.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

final class RebootClickListener implements DialogInterface.OnClickListener {

    final ApkRemoveClickListener parent;

    private final Context context;

    RebootClickListener(ApkRemoveClickListener parent, Context context) {
        this.parent = parent;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        Toast.makeText(context, context.getString(R.string.rebooting), Toast.LENGTH_SHORT).show();
        try {
            // The one-second pause blocks the calling thread before the reboot command is sent.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // ignore
        }
        RootAccess ra = new RootAccess();
        CommandResult cr1 = ra.suShell.execute("reboot");
        if (!cr1.isSuccess()) {
            Log.v("root", "remountSystemDir stderr:" + cr1.stderr);
            Log.v("root", "remountSystemDir stdout:" + cr1.stdout);
        }
        cr1.isSuccess();
    }
}
