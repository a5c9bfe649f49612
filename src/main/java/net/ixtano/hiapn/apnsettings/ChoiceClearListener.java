/*
 * Dialog button handler that sets the shared one-element choice array back to -1, the value
 * ApnChoiceConfirmListener treats as nothing selected.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class ChoiceClearListener
    implements android.content.DialogInterface.OnClickListener {

    ChoiceClearListener(InitialActivity initialactivity, int choice[]) {
        activity = initialactivity;
        this.choice = choice;
    }

    public final void onClick(DialogInterface dialog, int which) {
        choice[0] = -1;
    }

    final InitialActivity activity;
    private final int choice[];
}
