/*
 * Fetches url over HTTP on a new thread that start() launches. The file goes into the download
 * folder of external storage and is named after the last path segment of url. An ongoing,
 * indeterminate notification stays up while download() runs and is cancelled whether or not the
 * download worked. Only a completely written file is handed to callback, and that happens on the
 * same background thread. copy is also used by DownloadTarget to unpack entries.
 */
package net.ixtano.common.file;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import net.ixtano.common.util.CommonUtils;
import net.ixtano.common.util.HttpUtils;
import net.ixtano.common.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads url on a background thread into the download folder of the external storage, showing
 * a notification under notificationId meanwhile, then hands the file to the callback on that
 * thread. A failed download is logged.
 */
public final class FileDownloader {
	private final Context context;
	private final String url;
	private final int notificationId;
	private final String title;
	private final String text;
	private final DownloadCallback callback;

	public FileDownloader(Context context, String url, int notificationId, String title, String text,
			DownloadCallback callback) {
		// The application context is kept because the background thread can outlive the caller, so
		// no activity is held.
		this.context = context.getApplicationContext();
		this.url = url;
		this.notificationId = notificationId;
		this.title = title;
		this.text = text;
		this.callback = callback;
	}

	public void start() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				download();
			}
		}).start();
	}

	private void download() {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification.Builder(context).setSmallIcon(android.R.drawable.stat_sys_download)
				.setContentTitle(title).setContentText(text).setProgress(0, 0, true).setOngoing(true).build();
		manager.notify(notificationId, notification);
		String dir = Environment.getExternalStorageDirectory() + "/download";
		// The file name is everything after the last '/'; for a url ending in /app.apk the file is
		// app.apk in dir.
		File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
		boolean done = false;
		try {
			if (!CommonUtils.makeDirs(dir)) {
				throw new IOException("cannot make " + dir);
			}
			HttpURLConnection conn = HttpUtils.openConnection2(url);
			try {
				int code = conn.getResponseCode();
				// Any status other than 200 is treated as a failed download.
				if (code != HttpURLConnection.HTTP_OK) {
					throw new IOException("status code error:" + code);
				}
				try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					copy(in, out);
				}
			} finally {
				conn.disconnect();
			}
			// Reached only when the copy finished without an exception, so a partly written file
			// never reaches the callback.
			done = true;
		} catch (IOException e) {
			Logger.error(this, "download failed: " + url, e);
		}
		// Runs on both paths before the callback, so installing or unpacking starts with the
		// notification already gone.
		manager.cancel(notificationId);
		if (done) {
			callback.onDownloaded(context, file);
		}
	}

	/**
	 * Copies in 8 KB chunks until in reports end of stream. Neither stream is closed here, because
	 * the callers' try blocks own them.
	 */
	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
	}
}
