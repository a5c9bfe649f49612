/*
 * Records the skin picked in a spinner into PreferenceActivity.skinName, which
 * SaveSettingsClickListener stores under SETTING_SKIN.
 */
package net.ixtano.hiapn.apnsettings;

import android.view.View;
import android.widget.AdapterView;

final class SkinSelectedListener implements AdapterView.OnItemSelectedListener {
	final PreferenceActivity activity;
	private final String[] skins;

	SkinSelectedListener(PreferenceActivity activity, String[] skins) {
		this.activity = activity;
		this.skins = skins;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {

		// position indexes the skins array directly, so the array must list skins in the same
		// order as the spinner's adapter.
		String skinName = this.skins[position];

		// The localized default_skin label is stored as the fixed key DEFAULT_SKIN, so the saved
		// value does not depend on the UI language. Any other label is stored exactly as shown.
		this.activity.skinName = skinName
				.equals(this.activity.getString(R.string.default_skin)) ? "DEFAULT_SKIN"
				: skinName;
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
