/*
 * Switches mobile data as a whole rather than APN entries. On MTK platforms SimHelper switches the
 * data SIM; elsewhere hidden framework methods are called by reflection,
 * ConnectivityManager.setMobileDataEnabled above FROYO or the ITelephony object's APN type and
 * data connectivity methods at or below it. The requested state is saved through
 * saveOriginalApnStatus, and isEnabled falls back to that value when getMobileDataEnabled cannot
 * be read. setApnEnabled never changes the preferred APN, so getDefaultApn simply returns the
 * current one.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import net.ixtano.common.util.CommonUtils;
import net.ixtano.common.util.Logger;

public final class MobileDataApnStatusManager extends BaseApnStatusManager
{

  public MobileDataApnStatusManager(Context context)
  {
    super(context);
  }

  /**
   * Finds only methods declared on the object's own runtime class, not inherited ones, taking one
   * parameter of argsCls or none when argsCls is null; getDeclaredMethod throws
   * NoSuchMethodException rather than returning null, and the call's result is returned.
   */
  private static Object invokeMethod(Object obj, String methodName, Class argsCls, Object arg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    Class objCls = obj.getClass();
    if (argsCls != null)
    {
      Method method = objCls.getDeclaredMethod(methodName, new Class[] { argsCls });
      if (method != null)
        return method.invoke(obj, new Object[] { arg });
    }
    else
    {
      Method method = objCls.getDeclaredMethod(methodName, new Class[0]);
      if (method != null)
      {
        return method.invoke(obj, new Object[0]);
      }
    }
    return null;
  }

  /**
   * Calls TelephonyManager's declared getITelephony method after making it accessible and returns
   * the object it yields.
   */
  private Object getITelephony() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    TelephonyManager telephony = (TelephonyManager)this.context.getSystemService("phone");
    Class c = Class.forName(telephony.getClass().getName());
    Method m = c.getDeclaredMethod("getITelephony", new Class[0]);
    m.setAccessible(true);
    return m.invoke(telephony, new Object[0]);
  }

  public final void onApnListChanged(List apns)
  {
    refresh();
  }

  public final void setApnEnabled(boolean enabled, boolean showToast)
  {
	// On MTK the SIM switch is the whole action: no status save, toast or Wi-Fi trigger follows.
	if (SimHelper.isMtkPlatform()) {
		SimHelper.switchDataSim(this.context, enabled);
	} else {
		try {
			ConnectivityManager manager;
			Object obj;
			boolean keep_mms = ApnUtil.getPrefs(this.context).getBoolean("keep_mms_enabled", true);
			if (enabled) {
				// FROYO is API level 8, so this branch runs from level 9 up.
				if (CommonUtils.getSdkVersion() > Build.VERSION_CODES.FROYO) {
					manager = (ConnectivityManager) this.context.getSystemService("connectivity");
					invokeMethod(manager, "setMobileDataEnabled", Boolean.TYPE, Boolean.valueOf(true));
				} else {
					obj = getITelephony();
					if (obj != null) {
						invokeMethod(obj, "enableApnType", String.class, "default");
						invokeMethod(obj, "enableDataConnectivity", null, null);
					}
				}
				// A failure restoring the MMS APN is ignored so the switch still saves its status,
				// toasts and triggers.
				try {
					this.apnStore.restoreMmsApn();
				} catch (Exception e) {}
			} else {
				if (CommonUtils.getSdkVersion() > Build.VERSION_CODES.FROYO) {
					manager = (ConnectivityManager) this.context.getSystemService("connectivity");
					invokeMethod(manager, "setMobileDataEnabled", Boolean.TYPE, false);
				} else {
					obj = getITelephony();
					if (obj != null) {
						invokeMethod(obj, "disableApnType", String.class, "default");
						invokeMethod(obj, "disableDataConnectivity", null, null);
					}
				}
				// With keep_mms_enabled false, fixMmsApn runs after data is off, and its failures
				// are ignored the same way.
				if (!keep_mms) {
					try {
						this.apnStore.fixMmsApn();
					} catch (Exception e) {}
				}
			}
			// The reflective calls' return values are discarded, so the requested state is what
			// gets saved for isEnabled's fallback.
			ApnUtil.saveOriginalApnStatus(this.context, enabled);
			if ((enabled != ApnUtil.isDataConnected(this.context)) && (enabled)) {
				logNetworkDns();
			}
			String viewText = enabled ? this.context.getString(R.string.on) : this.context.getString(R.string.off);
			if (showToast) {
				Toast.makeText(this.context, "APN " + viewText, Toast.LENGTH_SHORT).show();
			}
			applyApnTrigger(enabled);
		} catch (Exception e) {
			Logger.error(this, "error in setting data enable=" + enabled, e);
			Toast.makeText(this.context, "error in setting data enable=" + enabled, Toast.LENGTH_SHORT).show();
		}
	}
}

  public final void setEnabled(boolean enabled)
  {
    setApnEnabled(enabled, true);
  }

  /**
   * On MTK a positive gprsSim setting means on, and zero or less means off. Above FROYO a non-null
   * getMobileDataEnabled result is returned at once; on failure or null the saved status is used,
   * and when none is saved, the current connection state, which is then saved for later calls.
   */
  public final boolean isEnabled()
  {
    boolean enabled = false;
    if (SimHelper.isMtkPlatform()) {
      long gprsSim = SimHelper.getGprsSimSetting(this.context);
      if (gprsSim > 0L)
        enabled = true;
    } else {
		if (CommonUtils.getSdkVersion() > Build.VERSION_CODES.FROYO) {
			try {
					ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService("connectivity");
					Object methodInvoke = invokeMethod(manager, "getMobileDataEnabled", null, null);
					if (methodInvoke != null) {
						enabled = (Boolean) methodInvoke;
						return enabled;
					} 
			} catch (Exception e) {
				Logger.error(this, "get moblile data enabled state error", e);
			}
		}
		Boolean savedStatus = ApnUtil.getOriginalApnStatus(this.context);
		if (savedStatus != null) {
			enabled = savedStatus;
		} else {
			enabled = ApnUtil.isDataConnected(this.context);
			ApnUtil.saveOriginalApnStatus(this.context, enabled);
		}
	}
    return enabled;
  }

  public final ApnDetailInfo getDefaultApn()
  {
    return getCurrentApn();
  }

  public final void refresh()
  {
    currentApn = null;
    getCurrentApn();
  }

  /**
   * Only switches data on, with a toast, when it is currently off; an enabled state is left alone.
   */
  public final void restore()
  {
    if (!isEnabled())
    	setApnEnabled(true, true);
  }
}
