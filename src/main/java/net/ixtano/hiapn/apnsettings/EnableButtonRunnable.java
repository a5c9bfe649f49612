/*
 * Re-enables the given toggle button when run; the stored activity reference is never read.
 */
package net.ixtano.hiapn.apnsettings;

import android.widget.ToggleButton;

final class EnableButtonRunnable implements Runnable {
	final InitialActivity activity;
	private final ToggleButton toggleButton;

	EnableButtonRunnable(InitialActivity initialActivity,ToggleButton toggleButton) {
		super();
		this.activity = initialActivity;
		this.toggleButton = toggleButton;
	}

	@Override
	public final void run() {
		toggleButton.setEnabled(true);
	}
}
