package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class ShowRootHelpClickListener
    implements android.content.DialogInterface.OnClickListener {

    ShowRootHelpClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.openHelpPage((new StringBuilder("file://")).append("/android_asset/").append("root_help.html").toString());
    }

    final InitialActivity activity;
}
