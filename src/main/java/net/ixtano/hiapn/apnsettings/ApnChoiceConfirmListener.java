package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.TreeMap;

final class ApnChoiceConfirmListener
        implements android.content.DialogInterface.OnClickListener
{

    ApnChoiceConfirmListener(InitialActivity initialactivity, int choice[], TreeMap apnMap, String names[])
    {
        activity = initialactivity;
        this.choice = choice;
        this.apnMap = apnMap;
        this.names = names;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        // -1 means nothing is picked (ChoiceClearListener sets it). A toast is shown and the flow
        // stops there.
        if(choice[0] == -1)
        {
            Toast.makeText(activity, activity.getString(R.string.no_operators_selected), Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            // The picked display name maps to its operator code, which is set before the
            // fetched-APN dialog opens. A list left loaded by a cancelled fetch is dropped, so that
            // operator's own list is loaded.
            activity.pendingOperator = (String)apnMap.get(names[choice[0]]);
            activity.apnList = null;
            activity.showDialog(activity.fetchedApnsDialog);
            return;
        }
    }

    final InitialActivity activity;
    private final TreeMap apnMap;
    private final int choice[];
    private final String names[];
}
