/*
 * Sizes a spacer view to the status bar height. When CommonUtils.isKitKat holds, the view gets
 * full-width LinearLayout parameters whose height is DeviceTool.getStatusBarHeight(). Otherwise it
 * is left unchanged. The two public methods have identical bodies.
 */
package com.lannovel.aqi.util;

import android.view.View;
import android.widget.LinearLayout;

import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;

public class FullWidthLayoutHelper {

    /**
     * 设置活动状态栏高度和状态栏一致
     *
     * @param padding 偏移控件
     */
    public static void fitLayoutHeight(View padding) {
        if (CommonUtils.isKitKat()) {
            // The parameters are LinearLayout.LayoutParams, so the spacer is expected to sit
            // inside a LinearLayout.
            LinearLayout.LayoutParams paddingLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceTool.getStatusBarHeight());
            padding.setLayoutParams(paddingLp);
        }
    }

    /**
     * 设置活动状态栏高度和状态栏一致
     *
     * @param padding 偏移控件
     */
    public static void fitLayoutHeightIfEnabled(View padding) {
        if (CommonUtils.isKitKat()) {
            LinearLayout.LayoutParams paddingLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceTool.getStatusBarHeight());
            padding.setLayoutParams(paddingLp);
        }
    }


}
