/*
 * Plain holder for one SIM's id, display name, roaming flag and zero-based slot, filled by
 * reflection in SimHelper.
 */
package net.ixtano.hiapn.apnsettings;

// MTK平台SIM卡信息
public final class SimInfo {

	long simId;
	String displayName;
	int dataRoaming;
	int slot;
}
