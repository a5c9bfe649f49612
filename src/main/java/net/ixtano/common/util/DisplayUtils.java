/*
 * Converts density-independent pixels to physical pixels using the default display's metrics.
 */
package net.ixtano.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

public final class DisplayUtils {

  public static float dipToPx(Context context, float dip) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    // For example, 10 dip on a display with density 1.5 gives 15.0 px; the result is not rounded.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, dm);
  }

}
