package net.ixtano.hiapn.apnsettings;

import android.view.View;

final class ManualTipsClickListener implements View.OnClickListener {
	final ManualAPNTipsActivity activity;

	ManualTipsClickListener(ManualAPNTipsActivity paramManualAPNTipsActivity) {
		this.activity = paramManualAPNTipsActivity;
	}

	@Override
	public final void onClick(View paramView) {
		ManualAPNTipsActivity.toggleExpanded(this.activity);
		this.activity.updateVisibility();
	}
}
