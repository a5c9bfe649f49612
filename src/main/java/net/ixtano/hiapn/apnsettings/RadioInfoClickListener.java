/*
 * Opens the system settings RadioInfo screen by its explicit component name. If that activity does
 * not exist or cannot start, the exception is caught, a toast is shown and the error is reported
 * with the application context.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import net.ixtano.common.util.CommonUtils;

/*
 * 运行系统的RadioInfo
 */
final class RadioInfoClickListener implements DialogInterface.OnClickListener {

	final InitialActivity activity;

	RadioInfoClickListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int mode) {
		try {
			Intent intent = new Intent();
			// With an explicit component there is no fallback target, so startActivity throws
			// ActivityNotFoundException on devices whose settings package lacks this screen.
			intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.RadioInfo"));
			activity.startActivity(intent);
		} catch (Exception e) {

			Toast.makeText(activity, "出错：可能本机不支持", Toast.LENGTH_SHORT).show();
			CommonUtils.reportException(activity.getApplicationContext(), "error launch RadioInfo", e);
		}
	}
}
