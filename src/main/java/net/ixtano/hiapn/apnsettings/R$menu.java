/*
 * Holds the single menu resource ID, 0x7f0a0000, the kind of value MenuInflater.inflate takes.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$menu {
    public static final int menu = 0x7f0a0000;
}
