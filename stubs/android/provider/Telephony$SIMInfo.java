// Stand-in for the SIM list of an MTK dual-SIM phone (MediaTek's android.provider.Telephony.SIMInfo,
// which SimHelper reaches by reflection): the SIMs the test or the start puts into `inserted`.
package android.provider;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Telephony$SIMInfo {

	/** The SIMs in the phone, set by the test or the start. */
	public static final List<Telephony$SIMInfo> inserted = new ArrayList<Telephony$SIMInfo>();

	public long mSimId;
	public String mDisplayName;
	public int mDataRoaming;
	public int mSlot;

	public Telephony$SIMInfo(long simId, int slot, String displayName) {
		mSimId = simId;
		mSlot = slot;
		mDisplayName = displayName;
	}

	public static List<Telephony$SIMInfo> getInsertedSIMList(Context context) {
		return new ArrayList<Telephony$SIMInfo>(inserted);
	}

	public static Telephony$SIMInfo getSIMInfoById(Context context, long simId) {
		for (Telephony$SIMInfo sim : inserted)
			if (sim.mSimId == simId)
				return sim;
		return null;
	}
}
