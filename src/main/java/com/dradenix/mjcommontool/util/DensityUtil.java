/*
 * Converts dp to pixels by the display density, rounding half up: 3 dp at density 1.5 gives
 * 4.5+0.5, so 5.
 */
package com.dradenix.mjcommontool.util;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }
}
