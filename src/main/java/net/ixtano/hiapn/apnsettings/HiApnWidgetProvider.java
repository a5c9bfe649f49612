/*
 * Combined widget with both a rotate and a switch button. onUpdate draws the APN status image and
 * the on/off image. It wires each button to the same broadcast actions the single-purpose widgets
 * use. onReceive redraws on the update action and passes Wi-Fi state changes to a new
 * WifiStateReceiver.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.RemoteViews;

import net.ixtano.common.util.Logger;

public class HiApnWidgetProvider extends AppWidgetProvider {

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
		// Only the update and Wi-Fi state actions are acted on here; the rotate and switch
		// broadcasts have no branch in this class.
		if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
			Logger.debug(this, "updating in "+ HiApnWidgetProvider.class.getName());
			ApnUtil.updateWidget(this,context);
		} else if(WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
			Logger.debug(this, "handling wifi in "+ HiApnWidgetProvider.class.getName());
			WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(context);
			// A fresh WifiStateReceiver is built for each broadcast and given this provider.
			wifiStateReceiver.onWifiStateChanged(this, intent);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
		Logger.debug(this, "onUpdate()");
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		widgetRenderer = widgetRenderer == null ? new SkinManager(context)
				: widgetRenderer;
		if ((appWidgetIds == null) || (appWidgetIds.length <= 0)) {
			Logger.debug(this, "NO Widget need to update");
			return;
		}
		int stateCode = ApnUtil.getApnStatusCode(context);
		
		boolean isEnabled = ApnUtil.getSwitcher(context).isEnabled();
		// The switch image follows isEnabled: enabled shows MOB_STATE and disabled shows
		// MOB_CLOSE.
		int switchCode = isEnabled ? SkinManager.IMAGE_TYPE_APN_MOB_STATE : SkinManager.IMAGE_TYPE_APN_MOB_CLOSE;
		RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.widget_layout);
		
		widgetRenderer.setSkinImage(views, R.id.widget_img_rotate, stateCode);
		Intent rotateIntent = new Intent("net.ixtano.hiapn.intent.action.widget.ROTATE_REQUEST");
		// Request codes 1 and 2 keep this widget's two PendingIntents separate from each other.
		PendingIntent rotatePendingIntent = PendingIntent.getBroadcast(context, 1, rotateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.widget_btn_rotate,rotatePendingIntent);

		widgetRenderer.setSkinImage(views, R.id.widget_img_switch, switchCode);
		// Unlike the switcher widget, this intent carries no TARGET_APN_STATE, so a receiver that
		// reads that extra toggles the state.
		Intent switchIntent = new Intent("net.ixtano.hiapn.intent.action.widget.SWITCH_REQUEST");
		PendingIntent switchPendingIntent = PendingIntent.getBroadcast(context, 2, switchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.widget_btn_switch, switchPendingIntent);
		Logger.debug(this, "updating app widget...");
		appWidgetManager.updateAppWidget(appWidgetIds, views);
		return;
	}
}
