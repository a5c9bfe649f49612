/*
 * Holds one miscellaneous resource id constant for use elsewhere.
 */
package net.ixtano.common;

public final class MiscIds {
  public static final int miscId = 0x7f08000d;
}
