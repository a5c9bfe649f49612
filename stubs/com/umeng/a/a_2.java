package com.umeng.a;

import android.content.Context;

// Stand-in for the vendor SDK's analytics and online config (its servers are not here): logs the calls; no online config, so null.
public class a_2 {
	private static final String TAG = "analytics";

	public static void a() {
		com.umeng.common.a_2.c(TAG, "start");
	}

	public static void a(Context context) {
		com.umeng.common.a_2.c(TAG, "pause " + context.getClass().getName());
	}

	public static void b(Context context) {
		com.umeng.common.a_2.c(TAG, "resume " + context.getClass().getName());
	}

	public static void c(Context context) {
		com.umeng.common.a_2.c(TAG, "no online config server here");
	}

	public static void d(Context context) {
		com.umeng.common.a_2.c(TAG, "end " + context.getClass().getName());
	}

	public static void a(Context context, String error) {
		com.umeng.common.a_2.c(TAG, "error report not sent: " + error);
	}

	public static String b(Context context, String key) {
		return null;
	}
}
