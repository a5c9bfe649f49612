/*
 * Forwards change notifications for the APN settings to the given Handler as message 1, delayed
 * 100 ms. Because the same Handler is passed to ContentObserver, onChange also runs on that
 * Handler's thread.
 */
package net.ixtano.hiapn.apnsettings;

import android.database.ContentObserver;
import android.os.Handler;

import net.ixtano.common.util.Logger;

/**
 * APN 数据库状态监控
 * 
 * 用于监控当前手机APN设置的变化信息.
 */
public final class ApnChangeObserver extends ContentObserver {

	private Handler handler;

	public ApnChangeObserver(Handler handler) {
		super(handler);
		this.handler = handler;
	}

	@Override
	public final void onChange(boolean selfChange) {

		Logger.debug(this, "preferred apn is changed...");

		this.handler.sendEmptyMessageDelayed(1, 100);
	}
}
