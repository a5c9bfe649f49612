/*
 * Declares no attribute IDs at all, because the class has no members.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$attr {
}
