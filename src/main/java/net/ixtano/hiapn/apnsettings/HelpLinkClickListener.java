/*
 * Dialog button handler that asks the owning activity to open root_help.html from the app's
 * bundled assets through openHelpPage.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class HelpLinkClickListener
    implements android.content.DialogInterface.OnClickListener {

    HelpLinkClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.openHelpPage("file:///android_asset/root_help.html");
    }

    final InitialActivity activity;
}
