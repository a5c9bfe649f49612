/*
 * Opens the system Settings app's APN list by naming its ApnSettings activity explicitly. The
 * activity is started from the ManualAPNTipsActivity given at construction.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

final class TipsButtonListener implements View.OnClickListener {
	final ManualAPNTipsActivity activity;

	TipsButtonListener(ManualAPNTipsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.ApnSettings"));
		this.activity.startActivity(intent);
	}
}
