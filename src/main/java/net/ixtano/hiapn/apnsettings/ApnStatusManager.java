/*
 * Operations every data switcher offers: toggle, set or query its on state, read the current and
 * default APN, step to the next APN, and refresh or restore its state.
 */
package net.ixtano.hiapn.apnsettings;

public abstract interface ApnStatusManager
{
  public abstract void toggle();

  public abstract void setEnabled(boolean enabled);

  public abstract boolean isEnabled();

  public abstract ApnDetailInfo getCurrentApn();

  public abstract ApnDetailInfo getDefaultApn();

  public abstract void selectApn(boolean notMms);

  public abstract void setApnEnabled(boolean enable, boolean showToast);

  public abstract void refresh();

  public abstract void restore();
}
