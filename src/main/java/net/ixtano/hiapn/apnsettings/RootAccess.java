/*
 * Keeps one sh shell and one su shell, and caches whether su works.
 */
package net.ixtano.hiapn.apnsettings;

import android.util.Log;

/** 提供root权限调用 */
public final class RootAccess {

	public Shell shShell = new Shell(this, "sh");
	public Shell suShell = new Shell(this, "su");

	/**
	 * null means su has not been tried yet for this instance.
	 */
	private Boolean rootAllowed;

	/**
	 * 是否有root，或支持root. 此方法需要执行su命令并等待结果，应在非UI线程使用
	 */
	public final boolean canSU() {

		// The first call blocks until su id exits; later calls reuse the stored answer without
		// starting su again.
		if (rootAllowed == null) {

			CommandResult command = suShell.execute("id");

			StringBuilder response = new StringBuilder();
			if (command.stdout != null)
				response.append(command.stdout).append(" ; ");

			if (command.stderr != null)
				response.append(command.stderr);

			// 判断本手机是否不支持su
			Log.v("root", "canSU() su[" + command.exitCode + "]: " + response);

			// Only exit code 0 counts as root; a missing exit code or any other code stores false.
			this.rootAllowed = command.isSuccess();
		}

		return this.rootAllowed.booleanValue();
	}

}
