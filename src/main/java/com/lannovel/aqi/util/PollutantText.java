package com.lannovel.aqi.util;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;

/**
 * Builds pollutant labels in which a trailing part is drawn smaller, and sets a compound drawable
 * on a TextView.
 */
public class PollutantText {

    /**
     * 处理污染物为NO2的绘制形式
     *
     * @return NO2处理结果
     */
    public static SpannableString getNo2Text() {
        return buildSpan("NO2", 2, 3);
    }

    /**
     * 处理通用的文字转下标
     *
     * @param text 原始处理文字
     * @return 绘制过程的文字
     */
    private static SpannableString buildSpan(String text, int start, int end) {
        // Characters [0, start) keep their normal size and [start, end) are drawn at half size.
        // For example, "PM2.5" with 2 and 5 shrinks "2.5". Both indices must lie within the text,
        // or setSpan throws.
        SpannableString s = new SpannableString(text);
        s.setSpan(new RelativeSizeSpan(1f), 0, start, 0);
        s.setSpan(new RelativeSizeSpan(.5f), start, end, 0);
        return s;
    }

    /**
     * 在文本右侧设置drawable
     *
     * @param textView    绘制的文本框
     * @param resId       切换的drawable
     * @param hasDrawable 是否显示drawable
     */
    public static void applyDrawable(TextView textView, int resId, boolean hasDrawable) {
        // Puts the drawable only on the right.
        applyDrawableOptions(textView, resId, true, false, hasDrawable);
    }

    /**
     * 应用 drawable 设置
     *
     * @param textView    绘制文本的控件
     * @param resId       绘图的资源id
     * @param hasRight    是否在右侧设置
     * @param hasLeft     是否在左侧设置
     * @param hasDrawable 是否显示drawable
     */
    public static void applyDrawableOptions(TextView textView, int resId, boolean hasRight, boolean hasLeft, boolean hasDrawable) {
        float padding;
        if (hasDrawable) {
            Drawable drawable = CommonUtils.getDrawable(resId);
            // If both flags are set, the same drawable goes on both sides. If neither is set,
            // nothing is shown even when hasDrawable is true.
            textView.setCompoundDrawablesWithIntrinsicBounds(hasLeft ? drawable : null, null, hasRight ? drawable : null, null);
            // The 5 dp gap is used only when a drawable is shown. Otherwise it is 0, converted to
            // px below.
            padding = 5;
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            padding = 0;
        }
        textView.setCompoundDrawablePadding(DeviceTool.dpToPx(padding));
    }

    /**
     * 处理污染物为O3的绘制形式
     *
     * @return O3处理结果
     */
    public static SpannableString getO3Text() {
        return buildSpan("O3", 1, 2);
    }

    /**
     * 处理污染物为PM10的绘制形式
     *
     * @return PM10的绘制结果
     */
    public static SpannableString getPm10Text() {
        return buildSpan("PM10", 2, 4);
    }

    /**
     * 处理污染物为PM2.5的绘制形式
     *
     * @return PM2.5的绘制形式
     */
    public static SpannableString getPm25Text() {
        return buildSpan("PM2.5", 2, 5);
    }

    /**
     * 处理污染物为SO2的绘制形式
     *
     * @return SO2处理结果
     */
    public static SpannableString getSo2Text() {
        return buildSpan("SO2", 2, 3);
    }

}
