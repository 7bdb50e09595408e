/*
 * Picks a rounded Y-axis maximum and a label count for a trend chart from the largest reading in a
 * list of TrendPoint items, and turns a label index into axis text. computeAxisMax parses each
 * point's getValue string and picks one of three rounding rules by trend type and selection. Each
 * rule also writes the static gridStep, so getGridStep reflects only the latest computeAxisMax
 * call. formatAxisLabel needs the same trendType and select as that call for its labels to match
 * the chosen step.
 */
package com.lannovel.aqi.ui.widget.chartview;

import java.util.List;

public class AxisScaleHelper {

    /**
     * Number of axis labels including zero: a hundreds axis topped at 400 gets 5, for 0 to 400.
     * Static, so every chart using this class shares it.
     */
    private static int gridStep;
    private static float currentMax;

    /**
     * 向上取整到最近百位+1格：
     * <p/>
     * roundUpAxis(30)  → 100
     * roundUpAxis(95)  → 100
     * roundUpAxis(199) → 200
     * roundUpAxis(200) → 300
     * roundUpAxis(350) → 400
     * roundUpAxis(800) → 900
     * <p/>
     * 步长始终为 100，最小为 100
     *
     * @param maxValue 实际最大值
     * @return Y 轴最大值（整百）
     */
    private static float roundUpAxis(float maxValue) {
        // Null or empty lists reach here as 0 through findMaxValue, and so do all-negative lists,
        // giving a 0 to 100 axis with 2 labels.
        if (maxValue <= 0) {
            gridStep = 2;
            return 1 * 100;
        }

        // 找到最高数位所在的百位：(int)(max/100) = hundredsDigit
        int hundredsDigit = ((int) maxValue) / 100;

        // 最大值在 hundredsDigit 个完整百位之上，需要 hundredsDigit+1 个完整格
        // + 1 格空白 = hundredsDigit+2 个格子
        gridStep = hundredsDigit + 2;
        return (hundredsDigit + 1) * 100;
    }

    /**
     * 计算 Y 轴最大值
     * - 类型 7：向上取整，并更新 gridStep=取整值+1
     * - select 且类型 1：向上取偶数
     * - 其他：向上取整百
     */
    public static float computeAxisMax(int trendType, boolean select, List<TrendPoint> data) {
        // Example: readings 35.2 and 180 with type 3 go to roundUpAxis, giving hundredsDigit 1, an
        // axis max of 200 and gridStep 3.
        float maxValue = findMaxValue(data);
        if (trendType == 7) {
            currentMax = ceilAxis(maxValue);
        } else if (select && trendType == 1) {
            currentMax = roundUpAxisEven(maxValue);
        } else {
            currentMax = roundUpAxis(maxValue);
        }
        return currentMax;
    }

    private static float findMaxValue(List<TrendPoint> data) {
        // Every value must parse as a float, otherwise Float.parseFloat throws
        // NumberFormatException.
        if (data == null || data.size() == 0) return 0;
        float maxValue = Float.parseFloat(data.get(0).getValue());
        for (int i = 0; i < data.size(); i++) {
            float value = Float.parseFloat(data.get(i).getValue());
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    public static int getGridStep() {
        return gridStep;
    }

    /**
     * The multiplier matches each rounding rule's step: labelIndex 3 gives "6" for the even axis,
     * "3" for type 7 and "300" otherwise.
     */
    public static String formatAxisLabel(int labelIndex, int trendType, boolean select) {
        if (select && trendType == 1) {
            return 2 * labelIndex + "";
        } else if (trendType == 7) {
            return labelIndex + "";
        } else {
            return labelIndex * 100 + "";
        }
    }

    /**
     * 向上取整
     */
    private static float ceilAxis(float maxValue) {
        if (maxValue <= 0) {
            gridStep = 2;
            return 1;
        }
        // Example: 7.2 becomes 8 with gridStep 9 for labels 0 to 8, while an exact 8.0 stays 8.
        float ceil = (float) Math.ceil(maxValue);
        gridStep = (int) (ceil + 1);
        return ceil;
    }

    /**
     * 取大于最大值的最小偶数
     */
    private static float roundUpAxisEven(float maxValue) {
        int value = (int) maxValue;
        // Any value below 2, including zero and negatives, gets a 0 to 2 axis with 2 labels.
        if (maxValue <= 0 || maxValue < 2) {
            gridStep = 2;
            return 1 * 2;
        }

        // Example: 5.7 truncates to 5, giving 2 here, an axis max of 6 and gridStep 4 for labels
        // 0, 2, 4, 6. An even 4 still rises to 6.
        int hundredsDigit = (value) / 2;

        gridStep = hundredsDigit + 2;
        return (hundredsDigit + 1) * 2;
    }
}
