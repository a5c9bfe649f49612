package com.umeng.common;

import android.util.Log;

// Stand-in for the vendor SDK's logger (the SDK is not here): writes to the Android log.
public class a_2 {
	public static void c(String tag, String msg) {
		Log.d(tag, msg);
	}
}
