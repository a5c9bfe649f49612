/*
 * Checkbox listener that stores the inverse of the checked state under N_QUIT_TIPS: checking the
 * box stores false and unchecking stores true. Each change is committed at once.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class QuitTipsCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener {

    QuitTipsCheckListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("N_QUIT_TIPS", !isChecked);
        editor.commit();
    }

    final InitialActivity activity;
}
