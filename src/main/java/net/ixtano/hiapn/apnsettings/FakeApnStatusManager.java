/*
 * Switches data off by selecting the provider's default APN after saving the current APN id under
 * ORIGINAL_PREFERRED_APN_ID, and on again by making that saved id preferred, falling back to
 * selectApn when no id is saved or its APN is gone. isEnabled asks isNotDisabledProfile about the
 * current APN, so the on state is read from the provider rather than kept in a field. refresh
 * clears the shared currentApn cache and reloads it, and it runs after each change so later reads
 * and toasts see the new preferred APN.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.List;

import net.ixtano.common.util.Logger;

public final class FakeApnStatusManager extends BaseApnStatusManager
{
  public static String TAG = "ApnStatusManagerFakeImpl";

  public FakeApnStatusManager(Context context) {
    super(context);
  }

  public final void onApnListChanged(List apns) {
    refresh();
  }

  /**
   * Unlike the base version it skips the Ophone filtering and does not call onApnListChanged; it
   * refreshes the cache after setting the id, so getCurrentApn then returns the new APN.
   */
  public final void selectApn(boolean notMms) {
    try {
      List apnList = apnStore.getCurrentApns();
      apnList = ApnUtil.filterSwitchableApns(notMms, apnList);
      if ((apnList != null) && (apnList.size() > 0)) {
        Integer apnId = ApnUtil.getNextApnId(apnList, getCurrentApn());
        Logger.debug(this, "setting preferred with apn key=" + apnId);
        if (apnId != null) {
          apnStore.setPreferredApnId(apnId.intValue());
        }
        refresh();
        if (getCurrentApn() != null) {
          ApnUtil.saveFeatherName(context, getCurrentApn().getApn());
          Toast.makeText(context, context.getString(R.string.apn_update_to) + " " + getCurrentApn().getApn(), Toast.LENGTH_SHORT).show();
        }
        else
        {
          Toast.makeText(context, context.getString(R.string.apn_rotate_failed), Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(context, context.getString(R.string.no_apn_data), Toast.LENGTH_SHORT).show();
      }
    } catch (Exception ex) {
      ApnUtil.handleError(context, ex);
    }
  }

  public final void setApnEnabled(boolean enable, boolean showToast)
  {
    ApnDetailInfo apn = getCurrentApn();
    String toastStr;
    if (!enable)
    {
      // keep_mms_enabled defaults to true, so fixMmsApn runs only when the user has turned that
      // preference off.
      if (!ApnUtil.getPrefs(context).getBoolean("keep_mms_enabled", true))
        apnStore.fixMmsApn();
      SharedPreferences.Editor editor = ApnUtil.getPrefs(context).edit();
      // The id is stored only when a current APN exists; otherwise whatever id was saved earlier
      // stays.
      if (apn != null) {
        editor.putInt("ORIGINAL_PREFERRED_APN_ID", apn.getId().intValue());
        editor.commit();
      }
      apnStore.selectDefaultApn();
    }
    else
    {
      apnStore.restoreMmsApn();
      // -1 means no saved id; a saved id such as 7 whose APN has since been deleted also fails
      // getApnById, so selectApn(false) picks the next APN instead.
      int apnId = ApnUtil.getPrefs(context).getInt("ORIGINAL_PREFERRED_APN_ID", -1);
      if ((apnId == -1) || (apnStore.getApnById(apnId) == null))
      {
        selectApn(false);
      } else {
        apnStore.setPreferredApnId(apnId);
      }
    }
    // The DNS properties are logged only when switching on while data is not yet connected.
    if ((enable != ApnUtil.isDataConnected(context)) && (enable))
    	logNetworkDns();
    refresh();
    String strEnabled = "";
    // The toast follows the state read back after refresh, not the requested flag, so it reports
    // what the provider actually holds.
    if (isEnabled())
    {
      strEnabled = context.getString(R.string.on);
      toastStr = "APN " + strEnabled;
    }
    else
    {
      strEnabled = context.getString(R.string.off);
      toastStr = "APN " + strEnabled;
    }
    if (showToast)
    {
      Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
    }
    applyApnTrigger(enable);
  }

  public final void setEnabled(boolean enable)
  {
    setApnEnabled(enable, true);
  }

  public final boolean isEnabled()
  {
    return ApnUtil.isNotDisabledProfile(getCurrentApn());
  }

  public final ApnDetailInfo getDefaultApn()
  {
    ApnDetailInfo apn = null;
    // With no current APN or the disabled profile current, the saved original APN is returned, or,
    // if that id is unknown, the switcher moves to the next APN and returns it, which changes the
    // preferred APN as a side effect.
    if ((getCurrentApn() == null) || (ApnDefaults.disabledProfile.getApn().equals(getCurrentApn().getApn())))
    {
      int apnId = ApnUtil.getPrefs(context).getInt("ORIGINAL_PREFERRED_APN_ID", -1);
      apn = apnStore.getApnById(apnId);
      if (apn == null)
      {
        selectApn(false);
        refresh();
        apn = getCurrentApn();
      }
    }
    else {
      apn = getCurrentApn();
    }
    return apn;
  }

  public final void refresh()
  {
    currentApn = null;
    getCurrentApn();
  }

  /**
   * Removes the default APN and restores the MMS APN without changing the saved original id.
   */
  public final void restore()
  {
    apnStore.deleteDefaultApn();
    apnStore.restoreMmsApn();
  }
}
