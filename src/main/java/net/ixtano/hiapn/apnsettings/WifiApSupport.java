package net.ixtano.hiapn.apnsettings;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import net.ixtano.common.util.Logger;

/**
 * Reaches hotspot calls on WifiManager by reflection. Every failure is logged and comes back as
 * false or null.
 */
public final class WifiApSupport
{
  private WifiManager wifiManager;
  static Class wifiManagerClass = WifiManager.class;

  public WifiApSupport(WifiManager paramWifiManager)
  {
    this.wifiManager = paramWifiManager;
  }

  /**
   * True only when the package manager resolves the component. NameNotFoundException yields false.
   */
  public static boolean activityExists(Context paramContext, ComponentName paramComponentName)
  {
    boolean b = false;
    PackageManager pm = paramContext.getPackageManager();
    try {
		  pm.getActivityInfo(paramComponentName, 128);
		  b = true;
		  Logger.debug("WifiApSupport", "activity is exists : " + paramComponentName.getClassName());
	} catch (PackageManager.NameNotFoundException e) {
		Logger.debug("WifiApSupport", "activity is not exists and not self: " + paramComponentName.getClassName());
	}
    return b;
  }

  public final boolean isWifiApOn()
  {
    boolean bool = false;
    try {
		// getDeclaredMethod sees only methods declared on WifiManager itself. A missing method
		// lands in the catch, and false is returned.
		bool = (Boolean) wifiManagerClass.getDeclaredMethod("isWifiApEnabled").invoke(wifiManager);
	} catch (Exception e) {
		Logger.error(this, " isWifiApEnabled error", e);
	}
    return bool;
  }

  public final boolean setWifiApState(WifiConfiguration paramWifiConfiguration, boolean paramBoolean)
  {
    boolean bool = false;
	try {
		bool = (Boolean) wifiManagerClass.getDeclaredMethod("setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE).invoke(wifiManager, paramWifiConfiguration, paramBoolean);
	} catch (Exception e) {
		Logger.error(this, " setWifiApEnabled error", e);
	}
    return bool;
  }
  
  public final WifiConfiguration getWifiApConfig()
  {
    WifiConfiguration config = null;
    try {
		// Null when the reflective call fails or itself returns null.
		Object apconfiguration = wifiManagerClass.getDeclaredMethod("getWifiApConfiguration").invoke(wifiManager);
		config = (WifiConfiguration) apconfiguration;
	} catch (Exception e) {
		Logger.error(this, " isWifiApEnabled error", e);
	}
    return config;
  }
}
