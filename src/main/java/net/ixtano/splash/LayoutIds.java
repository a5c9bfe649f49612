/*
 * Hard-coded layout resource ID that Splash passes to setContentView.
 */
package net.ixtano.splash;

public final class LayoutIds {
	public static final int splashLayout = 2130903065;
}
