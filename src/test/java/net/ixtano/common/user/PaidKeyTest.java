/*
 * Robolectric test of the paid-key menu item. Without activation, the item opens the activation
 * screen, and pressing Activate against LicenceServer is refused and stores nothing. The VIP flag,
 * and then a user name, are then written straight into UserManager's preferences; after each, the
 * same item leads to the first and then the second success screen.
 */
package net.ixtano.common.user;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import net.ixtano.common.user.activity.AppActGuideActivity;
import net.ixtano.common.user.activity.AppActSuccess1Activity;
import net.ixtano.common.user.activity.AppActSuccess2Activity;
import net.ixtano.hiapn.apnsettings.InitialActivity;
import net.ixtano.hiapn.apnsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LicenceServer;

import static net.ixtano.hiapn.apnsettings.OtherScreensTest.idle;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.reset;
import static net.ixtano.hiapn.apnsettings.OtherScreensTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaidKeyTest {

	/**
	 * Clicks the menu item on the main screen and returns the class name of the activity it
	 * started, as reported by OtherScreensTest.started.
	 */
	private String paidKey(Activity main) {
		shadowOf(main).clickMenuItem(R.id.option_paid_key);
		return started(main);
	}

	@Test
	public void freeUserIsRefusedVipUserSeesSuccess() throws Exception {
		Context app = reset();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pref_splash_show_action", 3).commit();
		Activity main = Robolectric.buildActivity(InitialActivity.class).setup().get();

		assertEquals(AppActGuideActivity.class.getName(), paidKey(main));
		LicenceServer.start();
		// Plain HTTP is sent through a proxy on LicenceServer's port, so the request to
		// ACTIVATE_URL reaches that server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(LicenceServer.port()));
		Activity act = Robolectric.buildActivity(AppActGuideActivity.class).setup().get();
		act.findViewById(R.id.activateBtn).performClick();
		TextView answer = act.findViewById(R.id.act_answer);
		// The request runs on its own thread, so this polls up to 50 times, 100 ms apart, while
		// the view still shows the requesting text.
		for (int i = 0; i < 50 && act.getString(R.string.act_requesting).equals(answer.getText().toString()); i++) {
			Thread.sleep(100);
			idle();
		}
		// Any answer other than a grant is shown as it arrived, starts no activity and leaves the
		// flag unset.
		assertTrue(answer.getText().toString().startsWith("激活失败"));
		assertNull(started(act));
		assertFalse(UserManager.isVip(app));
		LicenceServer.stop();

		// Writes the same key that the guide screen sets on a grant.
		app.getSharedPreferences(UserManager.PREFS_NAME, 0).edit().putBoolean(UserManager.KEY_VIP, true).commit();
		assertEquals(AppActSuccess1Activity.class.getName(), paidKey(main));
		app.getSharedPreferences(UserManager.PREFS_NAME, 0).edit().putString(UserManager.KEY_VIP_USERNAME, "Tom").commit();
		// A non-blank user name switches the menu item to the second success screen, which shows
		// the name at the start of userNameTV.
		assertEquals(AppActSuccess2Activity.class.getName(), paidKey(main));
		Activity page = Robolectric.buildActivity(AppActSuccess2Activity.class).setup().get();
		assertTrue(((TextView) page.findViewById(R.id.userNameTV)).getText().toString().startsWith("Tom，"));
	}
}
