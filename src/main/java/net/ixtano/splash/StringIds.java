/*
 * Hard-coded string resource IDs that Splash loads as channel footer labels.
 */
package net.ixtano.splash;

public final class StringIds {
    public static final int ninetyOneLabel = 2131099751;
    public static final int hiapkLabel = 2131099752;
}
