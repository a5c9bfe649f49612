package com.umeng.newxp.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.newxp.d_2;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the vendor SDK's ad source (its ad server is not here): hands on the items its creator gives it.
public class a {
	public interface Callback {
		void a(List list);
	}

	public static class Cache {
		public d_2 a = d_2.EXIST;
		private final List list;

		Cache(List list) {
			this.list = list;
		}

		public List a() {
			return new ArrayList(list);
		}
	}

	public final long[] b_3 = new long[4];
	public Cache r;
	private final List items;

	public a() {
		this(new ArrayList());
	}

	public a(List items) {
		this.items = items;
	}

	public void a(Context context, final Callback callback) {
		final List list = new ArrayList(items);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				r = new Cache(list);
				callback.a(new ArrayList(list));
			}
		});
	}
}
