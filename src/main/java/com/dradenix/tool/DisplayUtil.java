/*
 * Converts dp to pixels by handing the value to DeviceTool.
 */
package com.dradenix.tool;

public class DisplayUtil {

    public static int dpToPx(int dp) {
        return DeviceTool.dpToPx(dp);
    }
}
