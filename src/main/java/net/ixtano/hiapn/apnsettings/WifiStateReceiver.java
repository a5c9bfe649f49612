package net.ixtano.hiapn.apnsettings;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import net.ixtano.common.util.Logger;

public final class WifiStateReceiver
{
  private Context context;

  public WifiStateReceiver(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * Action 1 turns the switcher off and action 0 turns it on. Toggle runs only when the current
   * state differs from the request; otherwise just the one widget is redrawn.
   */
  private static void applyWifiAction(AppWidgetProvider paramAppWidgetProvider, Context paramContext, int paramInt)
  {
    if (((paramInt == 1) && (ApnUtil.getSwitcher(paramContext).isEnabled())) || ((paramInt == 0) && (!ApnUtil.getSwitcher(paramContext).isEnabled())))
    {
      ApnUtil.getSwitcher(paramContext).toggle();
      ApnUtil.updateAllWidgets(paramAppWidgetProvider, paramContext);
    } else {
    	ApnUtil.updateWidget(paramAppWidgetProvider, paramContext);
    }
  }

  public final void onWifiStateChanged(AppWidgetProvider paramAppWidgetProvider, Intent paramIntent)
  {
    if ("android.net.wifi.WIFI_STATE_CHANGED".equals(paramIntent.getAction()))
    {
      Logger.debug(this, "WIFI has changed");
      int wifiState = paramIntent.getIntExtra("wifi_state", -1);
      Logger.debug(this, "WIFI State = " + wifiState);
      boolean bool1 = ApnUtil.getPrefs(context).getBoolean("WHEN_WIFI_ON_CHECKED", false);
      boolean bool2 = ApnUtil.getPrefs(context).getBoolean("WHEN_WIFI_OFF_CHECKED", false);
      int i = ApnUtil.getPrefs(context).getInt("WHEN_WIFI_ON_ACTION", 1);
      int j = ApnUtil.getPrefs(context).getInt("WHEN_WIFI_OFF_ACTION", 0);
      // 3 is WIFI_STATE_ENABLED and 1 is WIFI_STATE_DISABLED, so transitional states and the -1
      // default match neither. With default prefs, Wi-Fi on disables data and Wi-Fi off enables
      // it.
      if ((bool1) && (wifiState == 3))
    	  applyWifiAction(paramAppWidgetProvider, context, i);
      if ((bool2) && (wifiState == 1))
    	  applyWifiAction(paramAppWidgetProvider, context, j);
    }
  }
}
