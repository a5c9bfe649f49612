package net.ixtano.common.push;

import android.content.Context;

import net.ixtano.common.util.Logger;

// Stand-in for the maker's push service (its push server is not here): logs that no push is started.
public class PushManager {
	public static void start(Context context) {
		Logger.info("PushManager", "no push server here for " + context.getPackageName());
	}
}
