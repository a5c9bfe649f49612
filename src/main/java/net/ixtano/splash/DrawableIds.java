/*
 * Hard-coded drawable resource IDs that Splash uses for channel footer icons.
 */
package net.ixtano.splash;

public final class DrawableIds {
    public static final int ninetyOneIcon = 2130837529;
    public static final int goapkIcon = 2130837530;
    public static final int hiapkIcon = 2130837534;
}
