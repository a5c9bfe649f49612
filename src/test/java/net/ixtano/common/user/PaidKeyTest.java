package net.ixtano.common.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import net.ixtano.common.user.activity.AppActGuideActivity;
import net.ixtano.common.user.activity.AppActSuccess1Activity;
import net.ixtano.common.user.activity.AppActSuccess2Activity;
import net.ixtano.hiapn.apnsettings.ApnUtil;
import net.ixtano.hiapn.apnsettings.InitialActivity;
import net.ixtano.hiapn.apnsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.LicenceServer;
import standin.Phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaidKeyTest {

	private Intent paidKey(Activity main) {
		shadowOf(main).clearNextStartedActivities();
		shadowOf(main).clickMenuItem(R.id.option_paid_key);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void freeUserIsRefusedVipUserSeesSuccess() throws Exception {
		Phone.start();
		ReflectionHelpers.setStaticField(ApnUtil.class, "switcher", null);
		ReflectionHelpers.setStaticField(ApnUtil.class, "observersRegistered", false);
		Context app = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pref_splash_show_action", 3).commit();
		Activity main = Robolectric.buildActivity(InitialActivity.class).setup().get();

		Intent guide = paidKey(main);
		assertEquals(AppActGuideActivity.class.getName(), guide.getComponent().getClassName());
		LicenceServer.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(LicenceServer.port()));
		Activity act = Robolectric.buildActivity(AppActGuideActivity.class, guide).setup().get();
		act.findViewById(R.id.act_activate).performClick();
		TextView answer = act.findViewById(R.id.act_answer);
		for (int i = 0; i < 50 && act.getString(R.string.act_requesting).equals(answer.getText().toString()); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(answer.getText().toString().startsWith("激活失败"));
		assertNull(shadowOf(act).getNextStartedActivity());
		assertFalse(UserManager.isVip(app));
		LicenceServer.stop();

		app.getSharedPreferences(UserManager.PREFS_NAME, 0).edit().putBoolean(UserManager.KEY_VIP, true).commit();
		assertEquals(AppActSuccess1Activity.class.getName(), paidKey(main).getComponent().getClassName());
		app.getSharedPreferences(UserManager.PREFS_NAME, 0).edit().putString(UserManager.KEY_VIP_USERNAME, "Tom").commit();
		Intent success2 = paidKey(main);
		assertEquals(AppActSuccess2Activity.class.getName(), success2.getComponent().getClassName());
		Activity page = Robolectric.buildActivity(AppActSuccess2Activity.class, success2).setup().get();
		assertTrue(((TextView) page.findViewById(R.id.act_success_user)).getText().toString().startsWith("Tom，"));
	}
}
