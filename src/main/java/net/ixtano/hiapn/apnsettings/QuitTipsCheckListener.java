package net.ixtano.hiapn.apnsettings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class QuitTipsCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener {

    QuitTipsCheckListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        // Stored inverted: checking the box saves N_QUIT_TIPS as false, and unchecking it saves
        // true.
        editor.putBoolean("N_QUIT_TIPS", !flag);
        editor.commit();
    }

    final InitialActivity activity;
}
