package com.umeng.newxp.c;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the vendor SDK's timer (the SDK is not here): calls the target on the main thread a few seconds later.
public class w extends Thread {
	private final v target;

	public w(v target) {
		this.target = target;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				target.a();
			}
		});
	}
}
