package net.ixtano.hiapn.apnsettings;

import android.view.View;
import android.widget.AdapterView;

final class SkinSelectedListener implements AdapterView.OnItemSelectedListener {
	final PreferenceActivity activity;
	private final String[] skins;

	SkinSelectedListener(PreferenceActivity paramPreferenceActivity, String[] paramArrayOfString) {
		this.activity = paramPreferenceActivity;
		this.skins = paramArrayOfString;
	}

	@Override
	public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {

		String skinName = this.skins[paramInt];

		this.activity.skinName = skinName
				.equals(this.activity.getString(R.string.default_skin)) ? "DEFAULT_SKIN"
				: skinName;
	}

	@Override
	public final void onNothingSelected(AdapterView paramAdapterView) {
	}
}
