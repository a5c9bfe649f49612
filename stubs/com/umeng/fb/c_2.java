package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

// Stand-in for the vendor SDK's feedback (its feedback server is not here): says so.
public class c_2 {
	public static void a(Context context, a_2 notice) {
		com.umeng.common.a_2.c("feedback", "no feedback replies to show as " + notice);
	}

	public static void a(Context context) {
		Toast.makeText(context, "此处没有反馈服务", Toast.LENGTH_SHORT).show();
	}
}
