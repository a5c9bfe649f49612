/*
 * Finishes the owning PreferenceActivity on click without writing any of the pending choices to
 * preferences.
 */
package net.ixtano.hiapn.apnsettings;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final PreferenceActivity activity;

	FinishClickListener(PreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
