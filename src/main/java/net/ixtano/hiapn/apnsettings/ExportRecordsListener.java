/*
 * Exports all records to the backup file. It first makes sure the storage directory exists, then
 * fetches the records, serialises them with XmlProcessor and writes the bytes to the activity's
 * backup path. A null or empty list writes nothing and shows a no-records toast instead.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import net.ixtano.common.util.CommonUtils;

/*
 * 导出所有记录到备份文件
 */
final class ExportRecordsListener implements DialogInterface.OnClickListener {

	final InitialActivity activity;

	ExportRecordsListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		String xmlFileDirectory = Environment.getExternalStorageDirectory() + "/IxtaNo_Net/HiAPN";

		// If the directory cannot be created, the export stops early and the toast names the
		// folder.
		if (!CommonUtils.makeDirs(xmlFileDirectory)) {
			Toast.makeText(activity, activity.getString(R.string.make_folder_failed) + xmlFileDirectory, Toast.LENGTH_SHORT).show();
			return;
		}

		// 输出到文件
		FileOutputStream fos = null;
		try {
			List records = activity.apnListManager.getAllApns();
			if (records != null && records.size() > 0) {
				String xmlContent = XmlProcessor.toXml(records);
				// The stream is opened only when there are records to write, so an empty export
				// leaves any earlier backup file untouched.
				fos = new FileOutputStream(activity.backupPath);
				fos.write(xmlContent.getBytes());

				Toast.makeText(activity, activity.getString(R.string.export_file_tag) + " " + activity.getString(R.string.records_tag) + ":" + records.size() + " records",
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, activity.getString(R.string.no_records_tag), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Any failure while fetching, serialising or writing is shown through the same error
			// display that restore uses.
			InitialActivity.showRestoreError(activity, e);
		} finally {
			// Closing is attempted whatever happened above, and a failure while closing is
			// ignored.
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e1) {
			}
		}
	}
}
