package com.umeng.newxp.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.umeng.common.net.aa;

// Stand-in for the vendor SDK's gallery image callback (the SDK is not here): hides the progress bar.
final class bt implements aa.Callback {
	private final ProgressBar bar;

	bt(LargeGallery gallery, ViewGroup layout, ProgressBar bar) {
		this.bar = bar;
	}

	public void a(boolean loaded) {
		bar.setVisibility(View.GONE);
	}
}
