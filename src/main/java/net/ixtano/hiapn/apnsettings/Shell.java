/*
 * Runs single commands through a given shell program such as sh or su. startProcess launches the
 * shell and writes "exec <cmd>" to its stdin. execute then reads stdout and stderr with
 * readStream, waits for the exit code and wraps everything in a CommandResult tied to the owning
 * RootAccess.
 */
package net.ixtano.hiapn.apnsettings;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

/** 通过指定的shell执行命令 */
public final class Shell {

	final RootAccess owner;
	private String command = "sh";

	/**
	 * @param command
	 *            使用的shell，如sh或su
	 */
	public Shell(RootAccess owner, String command) {
		this.owner = owner;
		this.command = command;
	}

	/** 读取流中的全部内容直到结束，没有内容时返回null */
	private static String readStream(InputStream inStream) {

		DataInputStream dataInputStream = new DataInputStream(inStream);

		StringBuffer buffer = null;
		try {

			String line = dataInputStream.readLine();
			if (line != null) {

				// Lines are joined with "\n" and no trailing newline is kept, e.g. output "a\nb\n"
				// gives "a\nb". Output with no lines at all returns null rather than "".
				buffer = new StringBuffer(line);

				while ((line = dataInputStream.readLine()) != null)
					buffer.append("\n").append(line);

			}

			dataInputStream.close();

		} catch (Exception e) {

			Log.e("root", e.getMessage());
		}

		// On a read error, the message is logged and whatever lines were read so far are returned.
		return buffer != null ? buffer.toString() : null;
	}

	private Process startProcess(String cmd) {

		Process process = null;
		try {
			process = Runtime.getRuntime().exec(this.command);
			DataOutputStream writer = new DataOutputStream(process
					.getOutputStream());
			// exec makes the shell replace itself with the command, so the process's exit code is
			// the command's own.
			String __cmd__ = "exec " + cmd + "\n";
			writer.writeBytes(__cmd__);
			writer.flush();
			// Closing stdin after the single command ends the shell's input, so nothing else can
			// be sent to it.
			writer.close();
		} catch (Exception e) {
			// A launch or write failure gives a null process; execute then returns a result whose
			// three values are all null.
			process = null;
			Log.e("root", "Exception while trying to run: '" + cmd + "' "
					+ e.getMessage());
		}
		return process;
	}

	/**
	 * 执行命令并等待其结束
	 * 
	 * @param cmd
	 *            要执行的命令
	 */
	public final CommandResult execute(String cmd) {
		Integer exitCode = null;
		String results = null;
		String errors = null;
		Process process = startProcess(cmd);

		if (process != null) {

			try {
				// 先读完输出再等待结束，输出超过管道缓冲时命令才不会卡住
				results = readStream(process.getInputStream());
				errors = readStream(process.getErrorStream());
				exitCode = Integer.valueOf(process.waitFor());
				// destroy runs only after waitFor has returned, on a process that has already
				// exited. If waitFor is interrupted, exitCode stays null.
				process.destroy();
			} catch (InterruptedException ex) {
				Log.e("root", "runWaitFor " + ex.toString());
			} catch (NullPointerException ex) {
				Log.e("root", "runWaitFor " + ex.toString());
			}
		}

		return new CommandResult(this.owner, exitCode, results, errors);
	}

}
