/*
 * Replaces the install step of DownloadCallback by unpacking the downloaded zip into folder. The
 * folder is made first, and the directories each entry needs are made as the entries are read.
 * Failures are logged, not thrown.
 */
package net.ixtano.common.file;

import android.content.Context;

import net.ixtano.common.util.CommonUtils;
import net.ixtano.common.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded zip archive into folder.
 */
public class DownloadTarget extends DownloadCallback {
	private final String folder;

	public DownloadTarget(String folder) {
		this.folder = folder;
	}

	@Override
	public void onDownloaded(Context context, File file) {
		// When the folder can't be made, the archive is never opened and nothing is unpacked.
		if (!CommonUtils.makeDirs(folder)) {
			Logger.error(this, "cannot make " + folder, null);
			return;
		}
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(file))) {
			ZipEntry entry;
			while ((entry = in.getNextEntry()) != null) {
				File target = new File(folder, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
				} else {
					// An entry can come before its own directory entry, so the parent is made for
					// every file.
					target.getParentFile().mkdirs();
					try (OutputStream out = new FileOutputStream(target)) {
						// A ZipInputStream read ends at the end of the current entry, so each file
						// gets only its own bytes.
						FileDownloader.copy(in, out);
					}
				}
			}
		} catch (IOException e) {
			Logger.error(this, "unpack failed: " + file, e);
		}
	}
}
