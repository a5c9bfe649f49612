/*
 * Wraps android.util.Log so that nothing is logged unless CommonUtils.testMode is true. Overloads
 * taking an Object use that object's simple class name as the tag, or "MyLog" for null. Overloads
 * taking a String use the text itself.
 */
package net.ixtano.common.util;

import android.util.Log;

public final class Logger {
	public static void debug(final Object obj, final String msg) {
		if (CommonUtils.testMode) {
			String tag = null;
			if (obj == null) {
				tag = "MyLog";
			} else {
				tag = obj.getClass().getSimpleName();
			}
			Log.d(tag, msg);
		}
	}

	/**
	 * A string literal binds to this overload rather than the Object one, so the tag is the text
	 * itself, not "String".
	 */
	public static void debug(final String obj, final String msg) {
		if (CommonUtils.testMode) {
			Log.d(obj, msg);
		}
	}

	public static void error(final Object obj, final String msg, final Throwable e) {
		if (CommonUtils.testMode) {
			String tag = null;
			if (obj == null) {
				tag = "MyLog";
			} else {
				tag = obj.getClass().getSimpleName();
			}
			// A null throwable is logged without a stack trace.
			if (e == null) {
				Log.e(tag, msg);
			} else {
				Log.e(tag, msg, e);
			}
		}
	}

	public static void error(final String obj, final String msg, final Throwable e) {
		if (CommonUtils.testMode) {
			Log.e(obj, msg, e);
		}
	}

	public static void info(final String obj, final String msg) {
		if (CommonUtils.testMode) {
			Log.i(obj, msg);
		}
	}

	public static void info(final Object obj, final String msg) {
		if (CommonUtils.testMode) {
			String tag = null;
			if (obj == null) {
				tag = "MyLog";
			} else {
				tag = obj.getClass().getSimpleName();
			}
			Log.i(tag, msg);
		}
	}

	public static void error(final String tag, final String msg) {
		if (CommonUtils.testMode) {
			Log.e(tag, msg);
		}
	}
}
