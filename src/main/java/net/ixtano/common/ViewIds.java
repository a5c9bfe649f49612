/*
 * Holds one view resource id constant for use elsewhere.
 */
package net.ixtano.common;

public final class ViewIds {
  public static final int viewId = 0x7f090008;
}
