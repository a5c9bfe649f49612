/*
 * Remounts /system with the given mount options through a fresh su shell.
 */
package net.ixtano.hiapn.apnsettings;

import android.util.Log;

/**
 * 以root权限重新挂载/system目录.
 */
public final class SystemRemounter {

	/**
	 * 重新挂载/system目录
	 * 
	 * @param target
	 *            挂载选项
	 * @return true 成功；false 失败（异常或没有root权限）
	 */
	public static boolean remountSystem(String target) {

		// target is inserted directly into the command, e.g. "rw" gives mount -o remount rw
		// /system.
		final String command = "mount -o remount " + target + " /system";

		// A new RootAccess is created on every call, so no su check is cached between calls.
		RootAccess root = new RootAccess();

		CommandResult result = root.suShell.execute(command);

		if (!result.isSuccess()) {
			Log.v("root", "remountSystemDir stderr:" + result.stderr);
			Log.v("root", "remountSystemDir stdout:" + result.stdout);
		}

		// Success means the su process exited with 0. On failure, both output streams have already
		// been logged above.
		return result.isSuccess();
	}
}
