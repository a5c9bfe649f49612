/*
 * Wraps hidden WifiManager hotspot methods, called by reflection on WifiManager.class: query
 * whether the access point is on, switch it with a configuration, and read its configuration. Each
 * call logs any exception and returns a neutral result instead, false for the two boolean calls
 * and null for the configuration. activityExists separately asks PackageManager whether a
 * component is installed as an activity.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import net.ixtano.common.util.Logger;

public final class WifiApSupport
{
  private WifiManager wifiManager;
  static Class wifiManagerClass = WifiManager.class;

  public WifiApSupport(WifiManager wifiManager)
  {
    this.wifiManager = wifiManager;
  }

  /**
   * True only when PackageManager finds the component as an activity; NameNotFoundException is
   * logged and yields false.
   */
  public static boolean activityExists(Context context, ComponentName component)
  {
    boolean exists = false;
    PackageManager pm = context.getPackageManager();
    try {
		  pm.getActivityInfo(component, PackageManager.GET_META_DATA);
		  exists = true;
		  Logger.debug("WifiApSupport", "activity is exists : " + component.getClassName());
	} catch (PackageManager.NameNotFoundException e) {
		Logger.debug("WifiApSupport", "activity is not exists and not self: " + component.getClassName());
	}
    return exists;
  }

  public final boolean isWifiApOn()
  {
    boolean enabled = false;
    try {
		// getDeclaredMethod searches only methods declared on WifiManager itself, so a missing
		// method lands in the catch and gives false.
		enabled = (Boolean) wifiManagerClass.getDeclaredMethod("isWifiApEnabled").invoke(wifiManager);
	} catch (Exception e) {
		Logger.error(this, " isWifiApEnabled error", e);
	}
    return enabled;
  }

  public final boolean setWifiApState(WifiConfiguration config, boolean enabled)
  {
    boolean success = false;
	try {
		// Returns the framework's own success flag; false also when the method is missing or
		// throws.
		success = (Boolean) wifiManagerClass.getDeclaredMethod("setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE).invoke(wifiManager, config, enabled);
	} catch (Exception e) {
		Logger.error(this, " setWifiApEnabled error", e);
	}
    return success;
  }
  
  /**
   * Null both when the reflective call fails and when the framework itself returns null.
   */
  public final WifiConfiguration getWifiApConfig()
  {
    WifiConfiguration config = null;
    try {
		Object apconfiguration = wifiManagerClass.getDeclaredMethod("getWifiApConfiguration").invoke(wifiManager);
		config = (WifiConfiguration) apconfiguration;
	} catch (Exception e) {
		Logger.error(this, " isWifiApEnabled error", e);
	}
    return config;
  }
}
