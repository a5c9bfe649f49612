package net.ixtano.hiapn.apnsettings;

import android.view.View;

/**
 * View click handler that delegates to InitialActivity.openHiManager for the owning activity.
 */
final class RefreshClickListener
    implements android.view.View.OnClickListener {

    RefreshClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(View view) {
        InitialActivity.openHiManager(activity);
    }

    final InitialActivity activity;
}
