/*
 * Handles message 1 from the mobile data observer: on MTK platforms it saves a positive GPRS SIM
 * id, then refreshes every app widget.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import net.ixtano.common.util.Logger;

final class MobileDataHandler extends Handler {

    private final Context context;

    MobileDataHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Logger.info("ApnHelper", "MobileData enable change...");
                if (SimHelper.isMtkPlatform()) {
                    long simId = SimHelper.getGprsSimSetting(context);
                    Logger.info("ApnHelper", "saving sim id:" + simId);
                    // Zero or negative ids are not saved, so the last positive SIM id is kept.
                    if (simId > 0) {
                        SimHelper.saveLastSimId(context, simId);
                    }
                }
                ApnUtil.updateAllWidgets(null, context);
                break;
        }
    }
}
