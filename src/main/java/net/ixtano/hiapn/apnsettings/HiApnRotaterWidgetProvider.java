/*
 * Home-screen widget whose one button steps through APNs. onUpdate draws the status image from
 * getApnStatusCode and wires the button to broadcast the rotate action. onReceive handles that
 * broadcast: it checks that the switch is enabled and reads the install state. Then it selects the
 * next APN, shows a message or launches an activity, and refreshes the widgets.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.Toast;

import net.ixtano.common.util.Logger;

public class HiApnRotaterWidgetProvider extends AppWidgetProvider {
	/**
	 * Created lazily on the first onUpdate and reused by this instance afterwards.
	 */
	private SkinManager widgetRenderer;

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Logger.debug(this, "onReceive(),action=" + action);
		// super.onReceive dispatches the standard widget actions, so for an update broadcast
		// onUpdate has already run before the branch below.
		super.onReceive(context, intent);
		ApnStatusManager statusManager = ApnUtil.getSwitcher(context);
		if (action.equals("net.ixtano.hiapn.intent.action.widget.ROTATE_REQUEST")) {
			ApnUtil.registerObservers(context);
			Logger.debug(this, "rotating in "+ HiApnRotaterWidgetProvider.class.getName());
			boolean enabled = statusManager.isEnabled();
			// When the switch is off, nothing rotates: the user only gets the disabled tip and the
			// widgets are not redrawn.
			if (!enabled) {
				Toast.makeText(context, context.getString(R.string.apn_disabled_tips), Toast.LENGTH_SHORT).show();
				return;
			} else {
				// Install state 1 rotates and 2 only shows a message. State 3 shows a message and
				// opens InitialActivity in this package, and 4 opens the system ApnSettings
				// screen. Any other value does nothing.
				int installState = ApnUtil.checkApkInstallState(context);
				if (ApnUtil.checkApkInstallState(context) == 1) {
					// 轮询切换
					statusManager.selectApn(false);
					ApnUtil.updateAllWidgets(this, context);
				} else if (installState==2) {
					Toast.makeText(context, "请重启后再试", Toast.LENGTH_SHORT).show();
					ApnUtil.updateAllWidgets(this, context);
				} else if (installState == 3) {
					Toast.makeText(context, "第一次请先进入程序切换", Toast.LENGTH_SHORT).show();
					Intent initialIntent = new Intent();
					// FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a receiver
					// context rather than an activity.
					initialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					initialIntent.setComponent(new ComponentName(context.getPackageName(),context.getPackageName()+ ".InitialActivity"));
					context.startActivity(initialIntent);
					ApnUtil.updateAllWidgets(this, context);
				} else if (installState == 4) {
					Intent settingsIntent = new Intent();
					settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					settingsIntent.setComponent(new ComponentName("com.android.settings","com.android.settings.ApnSettings"));
					// Unlike the other states, state 4 does not redraw the widgets.
					context.startActivity(settingsIntent);
				}
			}
		} else if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
			Logger.debug(this, "updating in "+ HiApnRotaterWidgetProvider.class.getName());
			ApnUtil.updateWidget(this,context);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
		Logger.debug(this, "onUpdate()");
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		widgetRenderer = widgetRenderer == null ? new SkinManager(context): widgetRenderer;
		if (appWidgetIds.length <= 0) {
			Logger.debug(this, "NO Widget need to update");
			return;
		} else {
			int code = ApnUtil.getApnStatusCode(context);
			RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.widget_layout_rotater);
			widgetRenderer.setSkinImage(views, R.id.widget_img_rotate, code);
			Intent rotateIntent = new Intent("net.ixtano.hiapn.intent.action.widget.ROTATE_REQUEST");
			// Request code 0 with FLAG_UPDATE_CURRENT gives one shared PendingIntent for all
			// instances of this widget.
			PendingIntent rotatePendingIntent = PendingIntent.getBroadcast(context,0, rotateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			views.setOnClickPendingIntent(R.id.widget_btn_rotate,rotatePendingIntent);
			Logger.debug(this, "updating app widget...");
			// Every id receives the same RemoteViews, so all instances show the same image.
			appWidgetManager.updateAppWidget(appWidgetIds, views);
			return;
		}
	}

}
