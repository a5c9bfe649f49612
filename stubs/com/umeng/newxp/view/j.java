package com.umeng.newxp.view;

import android.content.Context;
import android.view.ViewGroup;

import com.umeng.newxp.c.a;

// Stand-in for the vendor SDK's banner (its ad server is not here): shows nothing.
public class j {
	public j(Context context, a source) {
	}

	public void a(ViewGroup container, int type, String... keywords) {
		com.umeng.common.a_2.c("banner", "no banner here");
	}
}
