/*
 * Holds two array resource IDs, 0x7f070000 and 0x7f070001, as int constants for the Resources
 * array getters.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$array {
    public static final int UMageList = 0x7f070000;
    public static final int UMgenderList = 0x7f070001;
}
