package com.umeng.newxp.view;

import com.umeng.newxp.view.widget.SwipeView;

// Stand-in for the vendor SDK's gallery page listener (the SDK is not here): logs the page shown.
final class bs implements SwipeView.PageListener {
	private final LargeGallery gallery;

	bs(LargeGallery gallery) {
		this.gallery = gallery;
	}

	public void a(int page) {
		com.umeng.common.a_2.c(LargeGallery.b, "show page " + page + " of " + gallery.getChildCount());
	}
}
