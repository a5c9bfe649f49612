package com.umeng.newxp.view;

import android.view.MotionEvent;
import android.view.View;

// Stand-in for the vendor SDK's gallery touch listener (the SDK is not here): holds the auto swipe while touched.
final class br implements View.OnTouchListener {
	private final LargeGallery gallery;

	br(LargeGallery gallery) {
		this.gallery = gallery;
	}

	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		gallery.i = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
		return gallery.l != null && gallery.l.onTouch(v, event);
	}
}
