/*
 * Holds shared settings defaults: a vendor-solution code chosen by SDK level, a placeholder APN
 * profile used when configuration is disabled, and a check for whether APN control is available.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.os.Build;

import net.ixtano.common.util.CommonUtils;

/*
 * 默认参数
 */
public final class ApnDefaults {
	
	/**
	 * Evaluates to "2" on any SDK above Froyo and "0" otherwise; settings parse it as the default
	 * spinner index.
	 */
	public static final String sdkSolutionCode = CommonUtils.getSdkVersion() > Build.VERSION_CODES.FROYO ? "2" : "0";
	
	/*
	 * 禁用配置时的apnInfo
	 */
	public static final ApnDetailInfo disabledProfile = new ApnDetailInfo("Disabled_By_IxtaNo", "default", "蓝鲸无连接设置","", "", "", "", "", "", "", "", "", "", "", "", Integer.valueOf(1));

	public static boolean isApnEnabled(Context context) {
		return ApnUtil.checkApkInstallState(context) == 1;
	}
}
