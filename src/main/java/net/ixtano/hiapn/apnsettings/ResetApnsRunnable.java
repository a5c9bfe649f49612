package net.ixtano.hiapn.apnsettings;

final class ResetApnsRunnable implements Runnable {

    ResetApnsRunnable(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    /**
     * Runs refreshAllToggles for the activity on whichever thread runs it.
     */
    public final void run() {
        InitialActivity.refreshAllToggles(activity);
    }

    final InitialActivity activity;
}
