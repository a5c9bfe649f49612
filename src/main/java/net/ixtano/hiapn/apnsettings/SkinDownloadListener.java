/*
 * Positive-button handler of the VIP skin download dialog.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import net.ixtano.common.file.DownloadTarget;
import net.ixtano.common.file.FileDownloader;
import net.ixtano.common.util.HttpUtils;

final class SkinDownloadListener implements DialogInterface.OnClickListener {
	final DownloadDialogClickListener owner;

	SkinDownloadListener(DownloadDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Without a network connection, only an error toast is shown and nothing is downloaded.
		if (!HttpUtils.isNetworkConnected(this.owner.activity)) {
			Toast.makeText(this.owner.activity,
					this.owner.activity.getString(R.string.msg_no_network_error),
					Toast.LENGTH_SHORT).show();
		} else {

			// The FileDownloader gets the archive address, the success and failure texts and a
			// DownloadTarget directory built by appending a fixed subpath to the external storage
			// directory. No reference is kept after start.
			FileDownloader downloader = new FileDownloader(this.owner.activity,
					"http://www.download.example/wap/download/skin2.zip", 90, this.owner.activity
							.getString(R.string.popup_skin_download_success_text),
					this.owner.activity.getString(R.string.popup_skin_download_fail_text),
					new DownloadTarget(Environment.getExternalStorageDirectory() + "/IxtaNo_Net/HiAPN"));

			downloader.start();
		}
	}
}
