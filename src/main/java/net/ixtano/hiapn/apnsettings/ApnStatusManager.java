package net.ixtano.hiapn.apnsettings;

/**
 * Switches mobile data on and off. The Fake, MobileData and Suffix managers each keep the enabled
 * state differently.
 */
public abstract interface ApnStatusManager
{
  public abstract void toggle();

  public abstract void setEnabled(boolean paramBoolean);

  public abstract boolean isEnabled();

  public abstract ApnDetailInfo getCurrentApn();

  public abstract ApnDetailInfo getDefaultApn();

  public abstract void selectApn(boolean paramBoolean);

  public abstract void setApnEnabled(boolean paramBoolean1, boolean paramBoolean2);

  public abstract void refresh();

  public abstract void restore();
}
