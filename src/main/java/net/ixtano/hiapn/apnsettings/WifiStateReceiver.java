/*
 * Reacts to Wi-Fi state broadcasts by switching data through the switcher from
 * ApnUtil.getSwitcher, driven by stored preferences. When Wi-Fi becomes enabled and
 * WHEN_WIFI_ON_CHECKED is set, the WHEN_WIFI_ON_ACTION action runs; a disabled state uses the OFF
 * keys. The widgets are updated afterwards whether or not data was toggled.
 */
package net.ixtano.hiapn.apnsettings;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import net.ixtano.common.util.Logger;

public final class WifiStateReceiver
{
  private Context context;

  public WifiStateReceiver(Context context)
  {
    this.context = context;
  }

  /**
   * Action 1 turns data off only if it is on, and action 0 turns it on only if it is off; for
   * example action 1 while data is already off calls updateWidget instead of toggling and
   * updateAllWidgets.
   */
  private static void applyWifiAction(AppWidgetProvider provider, Context context, int action)
  {
    if (((action == 1) && (ApnUtil.getSwitcher(context).isEnabled())) || ((action == 0) && (!ApnUtil.getSwitcher(context).isEnabled())))
    {
      ApnUtil.getSwitcher(context).toggle();
      ApnUtil.updateAllWidgets(provider, context);
    } else {
    	ApnUtil.updateWidget(provider, context);
    }
  }

  public final void onWifiStateChanged(AppWidgetProvider provider, Intent intent)
  {
    if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction()))
    {
      Logger.debug(this, "WIFI has changed");
      // -1 when the extra is absent; it, like the enabling and disabling states, matches neither
      // check below, so nothing happens.
      int wifiState = intent.getIntExtra("wifi_state", -1);
      Logger.debug(this, "WIFI State = " + wifiState);
      boolean wifiOnTrigger = ApnUtil.getPrefs(context).getBoolean("WHEN_WIFI_ON_CHECKED", false);
      boolean wifiOffTrigger = ApnUtil.getPrefs(context).getBoolean("WHEN_WIFI_OFF_CHECKED", false);
      int onAction = ApnUtil.getPrefs(context).getInt("WHEN_WIFI_ON_ACTION", 1);
      int offAction = ApnUtil.getPrefs(context).getInt("WHEN_WIFI_OFF_ACTION", 0);
      if ((wifiOnTrigger) && (wifiState == WifiManager.WIFI_STATE_ENABLED))
    	  applyWifiAction(provider, context, onAction);
      if ((wifiOffTrigger) && (wifiState == WifiManager.WIFI_STATE_DISABLED))
    	  applyWifiAction(provider, context, offAction);
    }
  }
}
