/*
 * Shows one of three prompts, chosen by the TYPE extra, with buttons handled by listener classes
 * that receive this activity. insertApnsOfType loads the SIM operator's APNs from XML and fills
 * them in. It keeps only those whose name contains the given type, inserts them and makes sure one
 * is current. insertApnsOfTypeAsync runs that work on a separate HandlerThread.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

public class DialogActivity extends Activity{

	static void insertApnsOfTypeAsync(DialogActivity activity, String type) {
		// Each call starts its own HandlerThread and posts one DialogTaskRunnable to its looper.
		HandlerThread thread = new HandlerThread("Slow Handler For DialogActivity");
		thread.start();
		new Handler(thread.getLooper()).post(new DialogTaskRunnable(activity, type));
	}

	static void insertApnsOfType(DialogActivity activity, String type) {
		List<ApnDetailInfo> apns = ApnUtil.loadApnsFromXml(activity, ApnUtil.getSimOperator(activity));
		// A null or empty result skips to the no-suitable-APN toast, after which the activity
		// finishes.
		if (apns!=null && apns.size()>0) {
			for (ApnDetailInfo apn : apns) {
				ApnUtil.fillApnInfo(activity, apn);
			}
			// keep only the APNs whose name contains the chosen type
			Iterator<ApnDetailInfo> iterator = apns.iterator();
			while (iterator.hasNext()) {
				// The match is a case-sensitive substring test, so type "3G" keeps a name
				// containing "3G" but drops one containing only "3g".
				if (!iterator.next().getName().contains(type)) {
					iterator.remove();
				}
			}
			ApnProvider provider = new ApnProvider(activity);
			try {
				provider.insertAllApns(apns);
				Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.not_support_tips), Toast.LENGTH_SHORT).show();
				// If no APN is current after insertion, selectApn(true) is called. Otherwise the
				// current APN's name is passed to saveFeatherName.
				ApnDetailInfo current = ApnUtil.getSwitcher(activity).getCurrentApn();
				if (current==null) {
					ApnUtil.getSwitcher(activity).selectApn(true);
					return;
				}
				ApnUtil.saveFeatherName(activity, current.getApn());
				return;
			} catch (Exception e) {
				Toast.makeText(activity, activity.getString(R.string.apn_setting_error), Toast.LENGTH_SHORT).show();
				return;
			}
		}
		Toast.makeText(activity, activity.getString(R.string.no_suitable_apn), Toast.LENGTH_SHORT).show();
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// TYPE defaults to 0, and any value other than 1, 2 or 3 finishes the activity without
		// showing a dialog.
		int aDialogType = intent.getIntExtra("TYPE", 0);
		if (aDialogType==2) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setIcon(R.drawable.enabled)
				.setMessage(getString(R.string.not_support_tips));
			builder.setPositiveButton(getString(R.string.use_anyway), new DismissDialogListener(this));
			builder.setNegativeButton(getString(R.string.open_settings), new OpenSettingsListener(this));
			builder.create().show();
		} else if (aDialogType==1) {
			new AlertDialog.Builder(this)
				.setIcon(R.drawable.enabled)
				.setMessage(getString(R.string.reselect_apn_prompt))
				.setPositiveButton("2G", new Select2GListener(this))
				.setNegativeButton("3G", new Select3GListener(this))
				.create().show();
		} else if (aDialogType==3) {
			new AlertDialog.Builder(this)
				.setIcon(R.drawable.enabled)
				.setMessage(getString(R.string.feature_apn_prompt))
				.setPositiveButton(getString(android.R.string.ok), new OpenSettingsFinishListener(this))
				.setNegativeButton(getString(android.R.string.no), new FinishOnClickListener(this))
				.create().show();
		} else {
			finish();
		}
	}

}
