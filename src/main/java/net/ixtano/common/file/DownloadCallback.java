/*
 * Hands a finished download to the package installer through an ACTION_VIEW intent; subclasses
 * override onDownloaded to use the file in another way.
 */
package net.ixtano.common.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Receives a finished download: opens the downloaded APK for install.
 */
public class DownloadCallback {
	public void onDownloaded(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// Needed because FileDownloader passes an application context, which has no activity task
		// to start into.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
