/*
 * On click, starts a FileDownloader that fetches an installer package from a fixed address, with a
 * notification title, progress text and a new DownloadCallback.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.DialogInterface;

import net.ixtano.common.file.DownloadCallback;
import net.ixtano.common.file.FileDownloader;

/*
 * 下载手机管家
 */
final class DownloadClickListener implements DialogInterface.OnClickListener {

	final InitialActivity activity;

	DownloadClickListener(InitialActivity initialActivity) {
		super();
		this.activity = initialActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new FileDownloader(activity.context, "http://www.lanjing.example/wap/download/HiManager.apk", 89, "蓝鲸手机管家", "正在下载...", new DownloadCallback()).start();
	}
}
