package com.umeng.newxp.view;

import android.view.View;

import com.umeng.newxp.a_2;

// Stand-in for the vendor SDK's gallery item click (its ad server is not here): logs the click.
final class bu implements View.OnClickListener {
	private final a_2 item;

	bu(LargeGallery gallery, a_2 item) {
		this.item = item;
	}

	public void onClick(View v) {
		com.umeng.common.a_2.c(LargeGallery.b, "clicked " + item.m);
	}
}
