package net.ixtano.common.push;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

// Stand-in for the maker's push service widget refresh (its push server is not here): asks each given widget provider to update.
public class PushUtil {
	public static void updateWidgets(Context context, int type, Class[] providers) {
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		for (Class provider : providers) {
			int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
			if (ids != null && ids.length > 0) {
				try {
					((AppWidgetProvider) provider.newInstance()).onUpdate(context, manager, ids);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
