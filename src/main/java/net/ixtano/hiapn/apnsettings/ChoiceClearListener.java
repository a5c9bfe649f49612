package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class ChoiceClearListener
    implements android.content.DialogInterface.OnClickListener {

    ChoiceClearListener(InitialActivity initialactivity, int ai[]) {
        activity = initialactivity;
        choice = ai;
    }

    /**
     * Resets the shared choice to -1, the value ApnChoiceConfirmListener treats as nothing
     * selected.
     */
    public final void onClick(DialogInterface dialoginterface, int i) {
        choice[0] = -1;
    }

    final InitialActivity activity;
    private final int choice[];
}
