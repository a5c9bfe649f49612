/*
 * Dialog button handler that starts net.ixtano.hiapn.cn.InitialActivity by explicit component in
 * the activity's own package, then finishes the DialogActivity so it leaves the back stack once
 * that screen is launched.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

final class OpenSettingsFinishListener implements
	DialogInterface.OnClickListener {

    final DialogActivity activity;

    OpenSettingsFinishListener(final DialogActivity activity) {
	this.activity = activity;
    }

    /** {@inheritDoc} */
    @Override
	public final void onClick(final DialogInterface dialog, final int which) {

	final Intent intent = new Intent();

	intent.setComponent(new ComponentName(activity.getPackageName(),
		"net.ixtano.hiapn.cn.InitialActivity"));
	activity.startActivity(intent);
	activity.finish();
    }
}
