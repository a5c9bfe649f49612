/*
 * Shared base for the data switchers: it holds the context, an ApnProvider built from it, a lazily
 * fetched WifiManager and a static currentApn cache shared by every instance and subclass. toggle
 * flips the state by passing the negation of the subclass's isEnabled to its setEnabled. selectApn
 * reads the provider's APN list, filters it by platform, lets the subclass react through
 * onApnListChanged, moves to the next APN id and reports the result with a toast. After a switch,
 * subclasses call applyApnTrigger to turn Wi-Fi on or off according to stored preferences, and
 * logNetworkDns to log the DNS properties.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.ixtano.common.util.Logger;

public abstract class BaseApnStatusManager
  implements ApnStatusManager
{
  protected Context context;
  protected ApnProvider apnStore;
  protected WifiManager wifiManager;
  /**
   * Static, so one cached preferred APN is shared by all managers; null means getCurrentApn must
   * reload it from the provider.
   */
  protected static ApnDetailInfo currentApn;

  public BaseApnStatusManager(Context context)
  {
    this.context = context;
    this.apnStore = new ApnProvider(context);
  }

  /**
   * Returns only the first line of the command's standard output, null if it printed nothing, or
   * the text "error" if running or reading failed; the process is destroyed in every case.
   */
  private static String runShellCommand(String command)
  {
	  String line = null;
	  Process process = null;
	  try {
		process = Runtime.getRuntime().exec(command);
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		line = reader.readLine();
		reader.close();
	  } catch (Exception e) {
		  line = "error";
		} finally {
		  if (process != null)
			  process.destroy();
		}
	  return line;
	}

  /**
   * Action 1 turns Wi-Fi off only if it is on, action 0 turns it on only if it is off, and any
   * other value does nothing.
   */
  private void toggleWifiForAction(int action)
  {
    if ((getWifiManager().isWifiEnabled()) && (action == 1))
    	setWifiEnabledAndWait(false);
    if ((!getWifiManager().isWifiEnabled()) && (action == 0))
    	setWifiEnabledAndWait(true);
  }

  /**
   * After requesting the change, polls every 100 ms while Wi-Fi still reports enabled and gives up
   * after 5000 ms, at most 50 sleeps; an interrupted sleep still counts as 100 ms, and the calling
   * thread is blocked meanwhile.
   */
  private void setWifiEnabledAndWait(boolean enabled)
  {
    int waitedMs = 0;
    getWifiManager().setWifiEnabled(enabled);
    Toast.makeText(this.context, this.context.getString(R.string.updating_wifi_setting), Toast.LENGTH_SHORT).show();
    while ((getWifiManager().isWifiEnabled()) && (waitedMs < 5000))
    {
      try
      {
        Thread.sleep(100L);
      } catch (InterruptedException e) {
      }
      waitedMs += 100;
    }
  }

  private WifiManager getWifiManager()
  {
    if (this.wifiManager == null)
      this.wifiManager = ((WifiManager)this.context.getSystemService("wifi"));
    return this.wifiManager;
  }

  public final void toggle()
  {
    setEnabled(!isEnabled());
  }

  public abstract void onApnListChanged(List apns);

  public abstract void setEnabled(boolean enabled);

  public abstract boolean isEnabled();

  /**
   * On the Ophone platform the list is narrowed by filterCmApns and the next id is applied through
   * setApnTypes; elsewhere filterSwitchableApns narrows it by notMms and the next id becomes the
   * preferred APN.
   */
  public void selectApn(boolean notMms)
  {
    try
    {
        List apns = this.apnStore.getCurrentApns();
        if (ApnUtil.isOphonePlatform())
        	apns = ApnUtil.filterCmApns(apns);
        else
        	apns = ApnUtil.filterSwitchableApns(notMms, apns);
        if ((apns != null) && (apns.size() > 0))
		{
			onApnListChanged(apns);
			// getNextApnId works from the current APN; a null id leaves the provider as it is, but
			// the preferred APN is still reread and reported below.
			Integer id = ApnUtil.getNextApnId(apns, getCurrentApn());
			Logger.debug(this, "setting preferred with apn key=" + id);
			if (id != null) {
				if (ApnUtil.isOphonePlatform())
					apnStore.setApnTypes(id, apns);
				else
					this.apnStore.setPreferredApnId(id);
			}
			// Rereading the provider after the change keeps the shared cache, the toast and the
			// name stored by saveFeatherName in step with what the provider now prefers.
			currentApn = this.apnStore.getPreferredApn();
			if (currentApn != null) {
				Toast.makeText(this.context,
						this.context.getString(R.string.apn_update_to) + currentApn.getApn(),
						Toast.LENGTH_SHORT).show();
				ApnUtil.saveFeatherName(this.context, currentApn.getApn());
			} else {
				Toast.makeText(this.context,
						this.context.getString(R.string.apn_rotate_failed), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(this.context, this.context.getString(R.string.no_apn_data), Toast.LENGTH_SHORT) .show();
		}
	} catch (Exception e) {
		// Any failure in reading, filtering or writing APNs is passed to handleError instead of
		// propagating.
		ApnUtil.handleError(this.context, e);
	}
  }

  public final ApnDetailInfo getCurrentApn()
  {
    if (currentApn == null)
    	currentApn = this.apnStore.getPreferredApn();
    return currentApn;
  }
  
  /**
   * Reads four preferences on each call; the action defaults are 1 for the on case, which turns
   * Wi-Fi off, and 0 for the off case, which turns Wi-Fi on, and nothing happens unless the
   * matching checkbox key is true.
   */
  protected final void applyApnTrigger(boolean enabled)
  {
    boolean apnOnTrigger = ApnUtil.getPrefs(this.context).getBoolean("WHEN_APN_ON_CHECKED", false);
    boolean apnOffTrigger = ApnUtil.getPrefs(this.context).getBoolean("WHEN_APN_OFF_CHECKED", false);
    int onAction = ApnUtil.getPrefs(this.context).getInt("WHEN_APN_ON_ACTION", 1);
    int offAction = ApnUtil.getPrefs(this.context).getInt("WHEN_APN_OFF_ACTION", 0);
    if (enabled && apnOnTrigger)
    {
    	toggleWifiForAction(onAction);
    }
    if ((!enabled) && (apnOffTrigger))
    {
    	toggleWifiForAction(offAction);
    }
  }
  
  /**
   * Each getprop read starts its own process; the global and rmnet0 DNS entries are read and
   * logged.
   */
  protected final void logNetworkDns()
  {
    String net_dns1 = runShellCommand("getprop net.dns1");
    String net_dns2 = runShellCommand("getprop net.dns2");
    String net_rmnet0_dns1 = runShellCommand("getprop net.rmnet0.dns1");
    String net_rmnet0_dns2 = runShellCommand("getprop net.rmnet0.dns2");
    Logger.debug(this, "net_dns1:" + net_dns1);
    Logger.debug(this, "net_dns2:" + net_dns2);
    Logger.debug(this, "net_rmnet0_dns1:" + net_rmnet0_dns1);
    Logger.debug(this, "net_rmnet0_dns2:" + net_rmnet0_dns2);
    ConnectivityManager mConnectivityManager = (ConnectivityManager)this.context.getSystemService("connectivity");
    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
    if (mNetworkInfo != null)
      if (mNetworkInfo.isConnectedOrConnecting());
    return;
  }
}
