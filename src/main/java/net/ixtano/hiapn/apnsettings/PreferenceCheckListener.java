package net.ixtano.hiapn.apnsettings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import net.ixtano.common.util.Logger;

final class PreferenceCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener {

    PreferenceCheckListener(InitialActivity initialactivity, String s) {
        activity = initialactivity;
        key = s;
    }

    /**
     * Stores the checkbox state under the key given at construction. commit() writes
     * synchronously, so the value is saved before returning.
     */
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean(key, flag);
        Logger.debug(activity, (new StringBuilder("saving isChecked:")).append(flag).toString());
        editor.commit();
    }

    final InitialActivity activity;
    private final String key;
}
