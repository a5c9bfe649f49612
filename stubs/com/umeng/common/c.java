package com.umeng.common;

import android.content.Context;

// Stand-in for the vendor SDK's resource lookup (the SDK is not here): finds the app's resource ids by name.
public class c {
	private final Context context;

	private c(Context context) {
		this.context = context;
	}

	public static c a(Context context) {
		return new c(context);
	}

	public int d(String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public int b(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
