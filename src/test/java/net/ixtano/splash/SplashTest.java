/*
 * Checks that a channel listed for an exclusive start gets the splash. showSplash starts Splash
 * for a result, and the splash shows the given name and the channel's footer, each with an icon.
 * It must close after at least three seconds of real time, call the callback and record one
 * showing in the default preferences.
 */
package net.ixtano.splash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import net.ixtano.hiapn.apnsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.Phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void exclusiveChannelSplashClosesAfterThreeSecondsAndCounts() throws Exception {
		Phone.start();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// The channel and the ';'-separated exclusive list are set in the package metadata, and
		// hiapk is one of the listed channels.
		Bundle meta = shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).applicationInfo.metaData;
		meta.putString("UMENG_CHANNEL", "hiapk");
		meta.putString("ExclusiveStarting", "goapk;hiapk");
		final boolean[] called = new boolean[1];
		long start = System.currentTimeMillis();
		assertTrue(SplashLauncher.showSplash(host, "Name", new SplashCallback() {
			public void onSplashFinished() {
				called[0] = true;
			}
		}));

		// Request code 1. The Splash activity is built from that same intent, so it reads the name
		// passed to showSplash.
		ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		Activity splash = Robolectric.buildActivity(Splash.class, started.intent).setup().get();
		TextView name = splash.findViewById(R.id.tv_splash_title);
		assertEquals("Name", name.getText().toString());
		// Index 1 of getCompoundDrawables is the top drawable and index 0 the left one, so the
		// title has an icon above it and the footer one before it.
		assertNotNull(name.getCompoundDrawables()[1]);
		TextView footer = splash.findViewById(android.R.id.text1);
		assertEquals(splash.getString(R.string.splash_starting_hiapk), footer.getText().toString());
		assertNotNull(footer.getCompoundDrawables()[0]);

		// The close is timed in real time, so the loop sleeps for real and idles the main looper
		// until the callback runs or 6 s pass.
		while (!called[0] && System.currentTimeMillis() - start < 6000) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(called[0]);
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(host).getInt("pref_splash_show_action", 0));
	}
}
