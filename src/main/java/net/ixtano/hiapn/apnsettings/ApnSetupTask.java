/*
 * Loads the APN list for one operator code from XML and fills each entry's base info. For operator
 * "46001" it only opens DialogActivity with TYPE 1. Otherwise it inserts the list as active APNs,
 * refreshes the preferred APN and opens DialogActivity with TYPE 2. A toast reports a null or
 * empty list, and another reports any exception thrown along that insert path.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

final class ApnSetupTask implements Runnable {

    private final ApnProvider apnProvider;

    private final Context context;

    private final String operatorCode;

    ApnSetupTask(final Context context, final String operatorCode,
	    final ApnProvider apnProvider) {
	this.context = context;
	this.operatorCode = operatorCode;

	this.apnProvider = apnProvider;
    }

    @Override
	public final void run() {

	List<ApnDetailInfo> apnList = ApnUtil.loadApnsFromXml(context,
		operatorCode);

	if (apnList == null || apnList.size() <= 0) {
	    Toast.makeText(context,
		    context.getString(R.string.unsupport_operator),
		    Toast.LENGTH_SHORT).show();
	} else {

	    // fill the base info.
	    for (ApnDetailInfo apnInfo : apnList) {
		ApnUtil.fillApnInfo(context, apnInfo);
	    }

	    if (operatorCode.equals("46001")) {
		// FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity.
		Intent intent = new Intent(context, DialogActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("TYPE", 1);
		context.startActivity(intent);
	    } else {

		try {
		    apnProvider.insertActiveApns(apnList);
		    ApnUtil.refreshPreferredApn(context);
		    Intent intent = new Intent(context, DialogActivity.class);
		    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    intent.putExtra("TYPE", 2);
		    context.startActivity(intent);
		} catch (Exception ex) {
		    Toast.makeText(context,
			    context.getString(R.string.setup_apn_setting_failed),
			    Toast.LENGTH_SHORT).show();
		}
	    }
	}
    }
}
