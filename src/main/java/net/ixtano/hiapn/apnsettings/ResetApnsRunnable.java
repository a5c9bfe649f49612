package net.ixtano.hiapn.apnsettings;

final class ResetApnsRunnable implements Runnable {

    ResetApnsRunnable(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    /**
     * Runs reloadApns for the activity on whichever thread runs it.
     */
    public final void run() {
        InitialActivity.reloadApns(activity);
    }

    final InitialActivity activity;
}
