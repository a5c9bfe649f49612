package net.ixtano.hiapn.apnsettings;

import android.view.View;

final class OpenWallClickListener
    implements android.view.View.OnClickListener {

    OpenWallClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    /**
     * View click handler that opens a fixed web page through activity.openWallPage.
     */
    public final void onClick(View view) {
        activity.openWallPage("http://www.apps-vendor.example/wall/page.php");
    }

    final InitialActivity activity;
}
