/*
 * One-method listener; implementers run whatever has to follow the splash screen.
 */
package net.ixtano.splash;

/**
 * Called on the UI thread once the splash has closed.
 */
public interface SplashCallback {
	void onSplashFinished();
}
