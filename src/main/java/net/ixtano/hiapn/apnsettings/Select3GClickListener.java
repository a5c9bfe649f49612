/*
 * Dialog button handler for the 3G choice. It records '3G' as the network type, rewrites the
 * current flag on every loaded APN, passes the list to applyApns and then clears it.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

final class Select3GClickListener
        implements android.content.DialogInterface.OnClickListener {

    Select3GClickListener(InitialActivity initialactivity) {
        activity = initialactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.networkType = "3G";
        // Only carrier 46001 APNs whose name holds the chosen network type become current
        for(ApnDetailInfo apndetailinfo : activity.apnList) {
            if("46001".equals(apndetailinfo.getNumeric()) && apndetailinfo.getName().contains(activity.networkType))
                apndetailinfo.setCurrent(Integer.valueOf(1));
            else
                apndetailinfo.setCurrent(Integer.valueOf(0));
        }

        // applyApns receives the list before clearApnList runs, so it sees the flags set above;
        // example: 46001 with name 'X 3G' gives 1, and 'X 2G' gives 0.
        InitialActivity.applyApns(activity, activity.apnList);
        InitialActivity.clearApnList(activity);
    }

    final InitialActivity activity;
}
