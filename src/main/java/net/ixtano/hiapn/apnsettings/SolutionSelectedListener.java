/*
 * Stores the selected spinner position as PreferenceActivity.apnSolution.
 * SaveSettingsClickListener compares it with the saved solution code, so spinner positions must
 * match the solution codes.
 */
package net.ixtano.hiapn.apnsettings;

import android.view.View;
import android.widget.AdapterView;

final class SolutionSelectedListener implements AdapterView.OnItemSelectedListener {
	final PreferenceActivity activity;

	SolutionSelectedListener(PreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView parent,
			View view, int position, long id) {

		this.activity.apnSolution = position;
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
