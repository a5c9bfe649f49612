/*
 * Sets up the phone side that the app's tests and the Start run expect. That covers the telephony
 * content provider, the DATA_DEFAULT_SIM receiver and the SIM operator. It also covers the
 * dual-SIM list with its per-slot properties and data setting, and whether su grants root. Part of
 * this lives in a static SIM list and in a file, so start clears them. Call start at the top of
 * each test, before the other methods adjust the state.
 */
package standin;

import android.app.Application;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.provider.Telephony$SIMInfo;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import static org.robolectric.Shadows.shadowOf;

/** Puts the phone stand-ins of stubs/ into a Robolectric test or the start. */
public final class Phone {

	/** The file that makes stubs/bin/su refuse for this JVM (su's parent). */
	private static final File SU_REFUSE = new File("/tmp/su-standin-refuse." + ProcessHandle.current().pid());

	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Registers a fresh (empty) telephony provider and the DATA_DEFAULT_SIM receiver, SIM operator "46000", no MTK SIMs, su answering as root, storage mounted; returns the provider. */
	public static TelephonyProvider start() {
		// Every resolver call on the "telephony" authority now reaches this new, empty provider.
		TelephonyProvider provider = Robolectric.setupContentProvider(TelephonyProvider.class, "telephony");
		app().registerReceiver(new DataSimReceiver(), new IntentFilter("android.intent.action.DATA_DEFAULT_SIM"));
		Telephony$SIMInfo.inserted.clear();
		simOperator("46000");
		// With the refuse file gone, su answers as root again, whatever an earlier test set.
		SU_REFUSE.delete();
		ShadowEnvironment.setExternalStorageState("mounted");
		return provider;
	}

	/** Sets the SIM operator (MCC+MNC) TelephonyManager reports; null: no SIM. */
	public static void simOperator(String numeric) {
		// "phone" is the TELEPHONY_SERVICE name; a null operator means no SIM.
		shadowOf((TelephonyManager) app().getSystemService("phone")).setSimOperator(numeric);
	}

	/** Makes it an MTK dual-SIM phone with a SIM of each given operator in slots 0, 1 (SIM ids 1, 2, names "SIM1", "SIM2"), data on the first. */
	public static void mtk(String... operators) {
		ShadowBuild.setHardware("mt6577");
		Telephony$SIMInfo.inserted.clear();
		// For slot s the SIM id is s+1. Slot 0's operator goes to gsm.sim.operator.numeric and
		// every later slot's to the .2 property, so a third operator would overwrite slot 1's.
		for (int slot = 0; slot < operators.length; slot++) {
			Telephony$SIMInfo.inserted.add(new Telephony$SIMInfo(slot + 1, slot, "SIM" + (slot + 1)));
			ShadowSystemProperties.override(slot == 0 ? "gsm.sim.operator.numeric" : "gsm.sim.operator.numeric.2", operators[slot]);
		}
		// The data setting holds SIM id 1, the first SIM, or 0 when no operators are given.
		Settings.System.putLong(app().getContentResolver(), "gprs_connection_sim_setting", operators.length > 0 ? 1 : 0);
	}

	/** Sets what ApnUtil.checkApkInstallState finds: 1 a system app, 3 su answers as root, 4 su refuses (2, the APK in /system/app, is not made on this machine). */
	public static void installState(int state) throws IOException {
		// Only the FLAG_SYSTEM bit changes. Any state but 1 clears it, and any state but 4 removes
		// the refuse file, so 2 and 3 both end up as a root phone here.
		ApplicationInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).applicationInfo;
		if (state == 1)
			info.flags |= ApplicationInfo.FLAG_SYSTEM;
		else
			info.flags &= ~ApplicationInfo.FLAG_SYSTEM;
		if (state == 4) {
			SU_REFUSE.createNewFile();
			// Makes sure no refuse file outlives this JVM.
			SU_REFUSE.deleteOnExit();
		} else {
			SU_REFUSE.delete();
		}
	}
}
