/*
 * Turns off the first-run prompt. It stores false under the preference key that gates the prompt,
 * dismisses and removes the dialog, then shows a confirmation toast.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

/*
 *  首次提醒的对话框不再显示
 */
final class DisableInitialDialogListener implements DialogInterface.OnClickListener {

	final InitialActivity activity;

	DisableInitialDialogListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {

		// 设置参数为false 不再显示
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean("IS_SHOW_INITIAL_DIALOG", false);
		// commit writes synchronously, so the flag is persisted before the dialog goes away.
		editor.commit();

		dialogInterface.dismiss();
		// removeDialog drops the managed dialog, so it is rebuilt rather than reused if it is
		// shown again.
		activity.removeDialog(activity.aboutDialog);

		// 提示
		Toast.makeText(activity.context, activity.getString(R.string.disable_initial_dialog), Toast.LENGTH_SHORT).show();
	}
}
