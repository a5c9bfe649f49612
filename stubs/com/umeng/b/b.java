package com.umeng.b;

import android.content.Context;

// Stand-in for the vendor SDK's update check (its update server is not here): logs that no update is looked for.
public class b {
	public static void a() {
		com.umeng.common.a_2.c("update", "no update server here");
	}

	public static void a(Context context) {
		com.umeng.common.a_2.c("update", "no update check for " + context.getPackageName());
	}
}
