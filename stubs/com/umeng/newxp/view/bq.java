package com.umeng.newxp.view;

import java.util.List;

// Stand-in for the vendor SDK's gallery load callback (the SDK is not here): hands the items to the gallery.
final class bq implements com.umeng.newxp.c.a.Callback {
	private final LargeGallery gallery;

	bq(LargeGallery gallery) {
		this.gallery = gallery;
	}

	public void a(List list) {
		LargeGallery.access$200(gallery, list);
	}
}
