package com.umeng.newxp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

// Stand-in for the vendor SDK's swipe view (the SDK is not here): shows one child page at a time; a sideways swipe pages.
public class SwipeView extends FrameLayout {
	public interface PageListener {
		void a(int page);
	}

	private int current;
	private PageListener listener;
	private float downX;

	public SwipeView(Context context) {
		super(context);
	}

	public SwipeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SwipeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public int d() {
		return current;
	}

	// the page to show once pages are added: the current one
	public int e() {
		return current;
	}

	public void a(int page) {
		if (page < 0 || page >= getChildCount()) {
			return;
		}
		current = page;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
		}
		if (listener != null) {
			listener.a(page);
		}
	}

	public void a(PageListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		}
		return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dx = ev.getX() - downX;
		if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
			a(dx < 0 ? current + 1 : current - 1);
		}
		return true;
	}
}
