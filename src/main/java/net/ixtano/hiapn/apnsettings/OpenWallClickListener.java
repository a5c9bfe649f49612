package net.ixtano.hiapn.apnsettings;

import android.view.View;

final class OpenWallClickListener
    implements android.view.View.OnClickListener {

    OpenWallClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    /**
     * View click handler that opens a fixed web page through activity.openUrl.
     */
    public final void onClick(View view) {
        activity.openUrl("http://www.apps-vendor.example/wall/page.php");
    }

    final InitialActivity activity;
}
