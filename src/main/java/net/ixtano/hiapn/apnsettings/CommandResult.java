/*
 * Holds the outcome of one Shell.execute call: the exit code and the captured stdout and stderr,
 * any of which may be null. isSuccess counts a null exit code as failure.
 */
package net.ixtano.hiapn.apnsettings;

/**
 * 命令结果
 */
public final class CommandResult {

	public final Integer exitCode;
	public final String stdout;
	public final String stderr;

	final RootAccess shell;

	CommandResult(RootAccess shell, Integer exitCode, String stdOut,
			String stdErr) {
		this.shell = shell;
		this.exitCode = exitCode;
		this.stdout = stdOut;
		this.stderr = stdErr;
	}

	/**
	 * 命令是否执行成功（退出码为0）.
	 */
	public final boolean isSuccess() {
		return exitCode != null && exitCode.intValue() == 0;
	}

}
