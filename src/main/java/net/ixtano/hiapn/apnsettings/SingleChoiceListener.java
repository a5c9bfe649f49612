/*
 * List-item handler that writes the clicked index into the shared one-element array, which
 * ApnChoiceConfirmListener reads to look up the chosen name.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class SingleChoiceListener
    implements android.content.DialogInterface.OnClickListener {

    SingleChoiceListener(InitialActivity initialactivity, int choice[]) {
        activity = initialactivity;
        this.choice = choice;
    }

    public final void onClick(DialogInterface dialog, int which) {
        choice[0] = which;
    }

    final InitialActivity activity;
    private final int choice[];
}
