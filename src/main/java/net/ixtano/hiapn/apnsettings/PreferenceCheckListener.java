/*
 * Checkbox listener that saves the new checked state as a boolean under the key given at
 * construction in the activity's preferences. It logs the value and commits synchronously, so the
 * write completes before the callback returns.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import net.ixtano.common.util.Logger;

final class PreferenceCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener {

    PreferenceCheckListener(InitialActivity initialactivity, String key) {
        activity = initialactivity;
        this.key = key;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean(key, isChecked);
        Logger.debug(activity, "saving isChecked:" + isChecked);
        editor.commit();
    }

    final InitialActivity activity;
    private final String key;
}
