/*
 * Stores the selected spinner position as PreferenceActivity.apnOnAction, which
 * SaveSettingsClickListener writes under WHEN_APN_ON_ACTION. onNothingSelected leaves the earlier
 * value unchanged.
 */
package net.ixtano.hiapn.apnsettings;

import android.view.View;
import android.widget.AdapterView;

final class WhenApnOnActionListener implements AdapterView.OnItemSelectedListener {
	final PreferenceActivity activity;

	WhenApnOnActionListener(PreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView parent,
			View view, int position, long id) {
		this.activity.apnOnAction = position;
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
