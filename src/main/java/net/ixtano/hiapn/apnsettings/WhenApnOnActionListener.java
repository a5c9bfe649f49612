package net.ixtano.hiapn.apnsettings;

import android.view.View;
import android.widget.AdapterView;

final class WhenApnOnActionListener implements AdapterView.OnItemSelectedListener {
	final PreferenceActivity activity;

	WhenApnOnActionListener(PreferenceActivity paramPreferenceActivity) {
		this.activity = paramPreferenceActivity;
	}

	@Override
	public final void onItemSelected(AdapterView paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		this.activity.apnOnAction = paramInt;
	}

	@Override
	public final void onNothingSelected(AdapterView paramAdapterView) {
	}
}
