/*
 * Holds one layout resource id constant for use elsewhere.
 */
package net.ixtano.common;

public final class LayoutIds {
  public static final int layoutId = 0x7f040000;
}
