/*
 * On click, calls the static ManualAPNTipsActivity.toggleExpanded on the owning activity, then its
 * updateVisibility, in that order.
 */
package net.ixtano.hiapn.apnsettings;

import android.view.View;

final class ManualTipsClickListener implements View.OnClickListener {
	final ManualAPNTipsActivity activity;

	ManualTipsClickListener(ManualAPNTipsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		ManualAPNTipsActivity.toggleExpanded(this.activity);
		this.activity.updateVisibility();
	}
}
