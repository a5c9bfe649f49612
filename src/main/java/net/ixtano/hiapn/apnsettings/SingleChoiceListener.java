package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class SingleChoiceListener
    implements android.content.DialogInterface.OnClickListener {

    /**
     * The choice array is shared with the confirm and clear listeners; index 0 holds the picked
     * item.
     */
    SingleChoiceListener(InitialActivity initialactivity, int ai[]) {
        activity = initialactivity;
        choice = ai;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        choice[0] = i;
    }

    final InitialActivity activity;
    private final int choice[];
}
