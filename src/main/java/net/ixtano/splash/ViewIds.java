/*
 * Hard-coded view IDs that Splash looks up with findViewById for the title and app name.
 */
package net.ixtano.splash;

public final class ViewIds {
    public static final int appNameView = 2131427467;
    public static final int titleView = 2131427468;
}
