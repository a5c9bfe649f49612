package net.ixtano.hiapn.apnsettings;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final PreferenceActivity activity;

	FinishClickListener(PreferenceActivity paramPreferenceActivity) {
		this.activity = paramPreferenceActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
