/*
 * Shows up to ten entries from a source as full-size swipeable pages and can step through them on
 * a timer. Setup starts in a(source, config), which either takes a ready list from the source or
 * asks the source to load one. Either way the list reaches a(List), which drops entries whose d
 * field is not 1, trims the rest and builds one inflated page per entry in g(). The listener m
 * gets a() when setup starts, b() when no entries remain and c() after the pages are built. With
 * more than one page, a w timer calls back into a(), which schedules a new timer on every tick.
 */
package com.umeng.newxp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.umeng.newxp.a_2;
import com.umeng.newxp.d_2;
import com.umeng.newxp.view.widget.SwipeView;

import java.util.List;

public class LargeGallery extends SwipeView implements com.umeng.newxp.c.v{

	/**
	 * May stay null; every call to it is guarded.
	 */
	private t m;
	com.umeng.newxp.c.a f;
	List d;
	u e;
	/**
	 * While true, timer ticks leave the page alone but still schedule the next tick.
	 */
	boolean i;
	/**
	 * Gates both starting the timer after a load and moving on each tick.
	 */
	boolean g = true;
	com.umeng.newxp.c.w j;
	Context c_4;
	/**
	 * Log tag for every message from this view.
	 */
	final static String b = LargeGallery.class.getName();

	public LargeGallery(Context context) {
		super(context);
		this.c_4 = context;
	}

	public LargeGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.c_4 = context;
	}


	public LargeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.c_4 = context;
	}

	// lets the load callback hand its result to a(List)
	static void access$200(LargeGallery gallery, List list) {
		gallery.a(list);
	}

	private void a(List list) {
		this.d = list;
		if(d == null) {
			b();
		}else {
			List backup = d;
			int size = backup.size();
			// Walks from the end so a removal never shifts an entry not yet checked. For example,
			// 13 entries with 2 whose d is not 1 leave 11, and the cap below cuts those to 10.
			while(size > 0){
				a_2 loader = (a_2)backup.get(size -1);
				if(loader.d!=1){
					backup.remove(loader);
					com.umeng.common.a_2.c(b,"filter the promoter "+loader.m);
				}
				size--;
			}
			if(d.size() == 0) {
				b();
				return;
			}else{
				if(d.size() > h){
					for (int i = d.size() - 1; i >= h; i--) {
						d.remove(i);
					}
				}
				g();			
			}
			
			// A single page gives the timer nothing to move between, so it starts only with two or
			// more.
			if(d.size() > 1 && g ) {
				j = new com.umeng.newxp.c.w(this);
				j.start();
			}
		}	
	}

	private final int h = 10;
	/**
	 * Step for the next timed move, always -1 or 1. With three pages and d() at 0, n flips to 1
	 * and a(1) is requested. With d() at 2, n flips to -1 and a(1) is requested again.
	 */
	private int n = -1;

	private void g() {
		// Timestamps in f.b_3[2] and f.b_3[3] bracket the page-building loop.
		f.b_3[2]=System.currentTimeMillis();
		for (int i = 0; i < (d==null?0:d.size()); i++) {
			a_2 ad = (a_2)d.get(i);
			// The layout and the two child ids are looked up by resource name at run time, so the
			// named resources must exist in the host app.
			ViewGroup layout = (ViewGroup) View.inflate(c_4, com.umeng.common.c.a(c_4).d("umeng_xp_large_gallery_item"), null);
			ImageView imageView = (ImageView) layout.findViewById(com.umeng.common.c.a(c_4).b("umeng_xp_large_gallery_item_imv"));
			ProgressBar bar = (ProgressBar) layout.findViewById(com.umeng.common.c.a(c_4).b("umeng_xp_large_gallery_item_progressbar"));
			if(imageView.getDrawable()==null){
				// The image load gets a bt callback that holds this page's layout and progress
				// bar.
				com.umeng.common.net.aa.a(c_4, imageView, ad.e, new bt(this, layout, bar));
			}
			layout.setOnClickListener(new bu(this, ad));

			this.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));	
			com.umeng.common.a_2.c(b, "load page  "+i);
		}
		a(e());
		// Runs after every page has been added; m.c() follows only once this is done.
		a(new bs(this));
		if(this.m!=null){
			m.c();
		}
		f.b_3[3]=System.currentTimeMillis();
	}

	  //触摸监听自定义
	private OnTouchListener k;
	OnTouchListener l;

    public final void a(com.umeng.newxp.c.a source, u confg) {
		this.e = confg==null?new u():confg;
		this.f = source;
		// k is the only touch listener handed to the framework; see setOnTouchListener below.
		k = new br(this);
		setOnTouchListener(k);
		if(m!=null){
			m.a();
		}
		
		bq handle = new bq(this);
		// Skips a new load only when r reports d_2.EXIST and r.a() yields a list. A null list
		// falls through to f.a.
		if (this.f.r != null && this.f.r.a == d_2.EXIST) {
			List list = this.f.r.a();
			if (list != null) {
				a(list);
				return;
			}
		}
		this.f.a(c_4,handle);
	}


	public final void a(t listener) {
		this.m = listener;
	}
	protected final void b() {
		if(m!=null){
			m.b();
		}
	}
	
	@Override
    public final void setOnTouchListener(OnTouchListener l){
		// Only k reaches the framework. Any other listener, null included, is kept in l, so
		// outside callers never replace the gallery's own touch handling.
		if(l!=null&&l==k){
			super.setOnTouchListener(l);
		}else{
			this.l = l;
		}
	}
 
	// timer tick: move one page, turning around at either end, then schedule the next tick
	@Override
	public final void a() {
		boolean visible =false;
		ViewGroup parentView = (ViewGroup)getParent();
		// Counts as visible only when the parent exists, some part of it is on screen and its
		// window is VISIBLE. A detached or hidden gallery skips the move.
		if( parentView!=null && parentView.getLocalVisibleRect(new Rect()))
			   if (parentView.getWindowVisibility() == View.VISIBLE) {
			   visible=true;
			}
		if (getChildCount()>0&&!this.i&&g&&visible) {
			int pos = this.d();
			com.umeng.common.a_2.c(b, "timeup pos="+pos);
			int current = this.d();
			if(current == d.size()-1 || current == 0 ){
				n = n==1? -1 : 1;
			}
			this.a(current+n);
		}
		// A new timer is scheduled on every tick, even while hidden or paused, so the view keeps
		// polling.
		j = new com.umeng.newxp.c.w(this);
		j.start();
	}
}
