/*
 * Widget whose one button turns the APN switch on or off. onUpdate picks the open or closed image
 * from isEnabled and puts the opposite state into the button's broadcast as TARGET_APN_STATE. A
 * tap therefore asks for the other state. onReceive applies that target, or toggles when it is
 * absent, and then redraws every widget so the next target is set.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import net.ixtano.common.util.Logger;

public class HiApnSwitcherWidgetProvider extends AppWidgetProvider {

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
		super.onReceive(context, intent);
		ApnStatusManager statusManager = ApnUtil.getSwitcher(context);
		if ("net.ixtano.hiapn.intent.action.widget.SWITCH_REQUEST".equals(action)) {
			ApnUtil.registerObservers(context);
			Logger.debug(this, "switching in "+ HiApnSwitcherWidgetProvider.class.getName());
			Bundle bundle = intent.getExtras();
			Integer targetState = null;
			if (bundle!=null) {
				targetState = (Integer) bundle.get("TARGET_APN_STATE");
			}
			// Non-zero enables and zero disables; without the extra the state is toggled.
			if (targetState!=null) {
				if (targetState!=0) {
					statusManager.setEnabled(true);
				} else {
					statusManager.setEnabled(false);
				}
			} else {
				statusManager.toggle();
			}
			// Redrawing all widgets rewrites the button's stored target, so the next tap reverses
			// this one.
			ApnUtil.updateAllWidgets(this, context);
		} else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE
				.equals(action)) {
			Logger.debug(this, "updating in "+ HiApnSwitcherWidgetProvider.class.getName());
			ApnUtil.updateWidget(this,context);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
		Logger.debug(this, "onUpdate()");
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		if (appWidgetIds.length <= 0) {
			Logger.debug(this, "NO Widget need to update");
			return;
		}
		boolean isEnabled = ApnUtil.getSwitcher(context).isEnabled();
		// When enabled, the widget shows the MOB_STATE image and the button targets 0, so a tap
		// disables. When disabled, it shows MOB_CLOSE and targets 1.
		int code = isEnabled ? SkinManager.IMAGE_TYPE_APN_MOB_STATE : SkinManager.IMAGE_TYPE_APN_MOB_CLOSE;
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_layout_switcher);
		// The renderer used here is local and is not kept in the field.
		SkinManager widgetRenderer = this.widgetRenderer == null ? new SkinManager(
				context) : this.widgetRenderer;
		widgetRenderer.setSkinImage(views, R.id.widget_img_switch, code);
		Intent switchIntent = new Intent("net.ixtano.hiapn.intent.action.widget.SWITCH_REQUEST");
		switchIntent.putExtra("TARGET_APN_STATE", isEnabled ? 0 : 1);
		// FLAG_UPDATE_CURRENT replaces the extra in an existing PendingIntent with the same action
		// and request code. The stored target therefore stays in step with the current state.
		PendingIntent switchPendingIntent = PendingIntent.getBroadcast(context, 0, switchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.widget_btn_switch, switchPendingIntent);
		Logger.error(this, "updating app widget...", null);
		appWidgetManager.updateAppWidget(appWidgetIds, views);
		return;
	}
}
