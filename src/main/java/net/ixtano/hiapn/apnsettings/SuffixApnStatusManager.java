/*
 * Switches data by changing APN types in the provider: hideApns on switch-off, keeping MMS when
 * keep_mms_enabled is set, and restoreApnTypes on switch-on. The static enabledState caches
 * whether hasUserApn finds a user APN in the list, and null means isEnabled recomputes it from the
 * provider on its next call.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public final class SuffixApnStatusManager extends BaseApnStatusManager
{
  private static Boolean enabledState;
  public static String TAG = "ApnStatusManagerSuffixImpl";


  public SuffixApnStatusManager(Context context) {
    super(context);
  }
  
  public final void onApnListChanged(List apns)
  {
	    enabledState = ApnUtil.hasUserApn(apns);
  }

  /**
   * enabledState is first set from the list as it was before the change, then overwritten with the
   * requested state, so the toast reports the requested state rather than one reread from the
   * provider.
   */
  public final void setApnEnabled(boolean enable, boolean showToast) {
    List apnlist = this.apnStore.getCurrentApns();
    onApnListChanged(apnlist);
    if (!enable)
    {
      boolean keepMMS = ApnUtil.getPrefs(this.context).getBoolean("keep_mms_enabled", true);
      apnStore.hideApns(apnlist, keepMMS);
      enabledState = Boolean.valueOf(false);
    } else {
      apnStore.restoreApnTypes(apnlist);
      enabledState = Boolean.valueOf(true);
    }
    currentApn = apnStore.getPreferredApn();
    if (currentApn != null)
    {
      ApnUtil.saveFeatherName(context, currentApn.getApn());
    }
    if ((enable != ApnUtil.isDataConnected(context)) && (enable))
    	logNetworkDns();
    String stateText = "";
    if (enabledState.booleanValue())
    {
      stateText = context.getString(R.string.on);
    } else {
      stateText = context.getString(R.string.off);
    }
    if (showToast)
    	Toast.makeText(context, "APN" + stateText, Toast.LENGTH_SHORT).show();
    applyApnTrigger(enable);
  }

  public final void setEnabled(boolean enable) {
	  setApnEnabled(enable, true);
  }

  public final boolean isEnabled() {
    if (enabledState == null)
      enabledState = ApnUtil.hasUserApn(apnStore.getCurrentApns());
    return enabledState.booleanValue();
  }

  public final ApnDetailInfo getDefaultApn() {
    return getCurrentApn();
  }

  /**
   * Clears both the shared currentApn and enabledState and reloads each from the provider.
   */
  public final void refresh() {
    currentApn = null;
    getCurrentApn();
    enabledState = null;
    isEnabled();
  }

  /**
   * Restores types on all current APNs, then clears enabledState so the next isEnabled recomputes
   * it.
   */
  public final void restore() {
    apnStore.restoreApnTypes(apnStore.getCurrentApns());
    enabledState = null;
  }
}
