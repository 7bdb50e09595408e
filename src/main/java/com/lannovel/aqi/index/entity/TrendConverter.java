/*
 * Converts two kinds of AQI trend lists into TrendHourBean chart points, each carrying a time
 * label, the raw value text, an AQI level index, that level's colour and text, and an iAQI colour.
 * convertHomeTrend works on the home page's 24-hour list directly. convertTrendDetail first runs
 * buildCurvePoints, which parses each value, clamps the plotted y to the scale maximum and formats
 * the epoch time according to the time dimension. Both methods grade values with getAqiLevelIndex
 * and getAqiLevelText and look the colour up through AqiValueProvider and CommonUtils. The three
 * date formatters are static, built on first use and reused by later calls.
 */
package com.lannovel.aqi.index.entity;

import android.text.TextUtils;

import com.lannovel.aqi.ui.widget.chartview.TrendHourBean;
import com.lannovel.aqi.ui.widget.chartview.TrendPoint;
import com.lannovel.aqi.ui.widget.curve24.ChartAxisConfig;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.TrendDetailEntity;
import com.dradenix.tool.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import name.sydalia.base.provider.AqiValueProvider;

/**
 * 用于统一处理几个趋势数据到统一model的转换，具体视图在转换
 */
public class TrendConverter {
    /**
     * Expects a non-null list. Each value must be empty, a decimal or an integer string, because
     * Integer.valueOf throws NumberFormatException on anything else. An empty value becomes "0",
     * and that "0" is also what the bean shows.
     */
    public static List<TrendPoint> convertHomeTrend(List<HomePageEntity.TrendList24aqiBean.ListBeanX> list) {
        int defaultColor =0;
        ArrayList<TrendPoint> data = new ArrayList<>();
        list.size();
        int size = list.size();
        // 没有 iAQI 值的点沿用上一个点的 iAQI 颜色
        int iAqiLevelColor = defaultColor;
        for (int i = 0; i < size; i++) {
            HomePageEntity.TrendList24aqiBean.ListBeanX listBeanX = list.get(i);

            String value = listBeanX.value;
            if(value.isEmpty()){
                value="0";
            }
            String colorKey = value;
            // A decimal value is graded as 0. For example, "35.5" gets level 0, the level-0 colour
            // and empty level text, while the bean still shows "35.5".
            if (colorKey.contains(".")||colorKey.isEmpty()) {
                colorKey = "0";
            }
            //这个计算的是当前aqi的等级
            int aqiLevel = getAqiLevelIndex(Integer.valueOf(colorKey));
            //获取等级颜色
            int currentLevelColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(aqiLevel));
            // Only points with an iAQI value recompute iAqiLevelColor. For iAQI values "80", "",
            // "120" the colours follow levels 2, 2 and 3.
            if(!TextUtils.isEmpty(listBeanX.iAqiValue)) {
                String iAqiValueKey = listBeanX.iAqiValue;
                if (iAqiValueKey.contains(".")) {
                    iAqiValueKey = "0";
                }
                //等级
                int iAqiValuelevel = getAqiLevelIndex(Integer.valueOf(iAqiValueKey));

                //get IAQI value color
                iAqiLevelColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(iAqiValuelevel));
            }


            String aqiName ="";

            String key = value;
            if (key.contains(".")) {
                key = "0";
            }
            // Same decimal-to-0 rule as colorKey, so a value of 0 or any decimal yields empty
            // level text.
            aqiName = getAqiLevelText(Integer.valueOf(key));
            // The value string fills both text slots of the bean, next to the level index and the
            // two colours.
            data.add(new TrendHourBean(listBeanX.time, value, aqiLevel, currentLevelColor, value, aqiName, iAqiLevelColor));
        }
        return data;
    }

    /**
     * The label is the formatted time and valueText is the unclamped raw value. Everything after
     * buildCurvePoints mirrors convertHomeTrend, including carrying the last iAQI colour forward.
     */
    public static List<TrendPoint> convertTrendDetail(List<TrendDetailEntity.TrendListBean.ListBean> list, String timeDimesion, AqiScale aqiScale) {
        Vector<ChartAxisConfig> points = buildCurvePoints(list, timeDimesion, aqiScale);
        int defaultColor =0;
        List<TrendPoint> result = new ArrayList<>();
        int size = points.size();
        // 没有 iAQI 值的点沿用上一个点的 iAQI 颜色
        int iAqiLevelColor = defaultColor;
        for (int i = 0; i < size; i++) {
            ChartAxisConfig curvePoint = points.get(i);

            // valueText is never empty here because buildCurvePoints already threw on an empty or
            // non-numeric value. It holds the raw string, so a clamped point still gets the level
            // of its real value.
            String colorKey = curvePoint.valueText;
            if (colorKey.contains(".")) {
                colorKey = "0";
            }
            //这个计算的是当前aqi的等级
            int aqiLevel = getAqiLevelIndex(Integer.valueOf(colorKey));
            //获取等级颜色
            int currentLevelColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(aqiLevel));
            if(!TextUtils.isEmpty(curvePoint.subtitle)) {
                String iAqiValueKey = curvePoint.subtitle;
                if (iAqiValueKey.contains(".")) {
                    iAqiValueKey = "0";
                }
                //等级
                int iAqiValuelevel = getAqiLevelIndex(Integer.valueOf(iAqiValueKey));

                //get IAQI value color
                iAqiLevelColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(iAqiValuelevel));
            }


            String aqiName ="";

            String key = curvePoint.valueText;
            if (key.contains(".")) {
                key = "0";
            }
            aqiName = getAqiLevelText(Integer.valueOf(key));

            result.add(new TrendHourBean(curvePoint.label, curvePoint.valueText, aqiLevel, currentLevelColor, curvePoint.valueText, aqiName, iAqiLevelColor));
        }
        return result;
    }

    //AQI 数值对应的等级，数值不大于 0 时为 0
    private static int getAqiLevelIndex(int aqiValue) {
        int index = 1;//优
        if (aqiValue <= 0) {
            index = 0;
        } else if (aqiValue > 0 && aqiValue <= 50) {
            index = 1;//优
        } else if (aqiValue > 50 && aqiValue <= 100) {
            index = 2;//良
        } else if (aqiValue > 100 && aqiValue <= 150) {
            index = 3;//轻度
        } else if (aqiValue > 150 && aqiValue <= 200) {
            index = 4;//中度
        } else if (aqiValue > 200 && aqiValue <= 300) {
            index = 5;//重度
        } else if (aqiValue > 300) {
            index = 6;//严重
        }
        return index;
    }

    /**
     * Uses the same bands as getAqiLevelIndex but returns empty text for 0 and below, so level 0
     * has no name.
     */
    private static String getAqiLevelText(int aqiValue) {
        String result = "";
        if (aqiValue > 0 && aqiValue <= 50) {
            result="优";//优
        } else if (aqiValue > 50 && aqiValue <= 100) {
            result="良";//良
        } else if (aqiValue > 100 && aqiValue <= 150) {
            result="轻度";//轻度
        } else if (aqiValue > 150 && aqiValue <= 200) {
            result="中度";//中度
        } else if (aqiValue > 200 && aqiValue <= 300) {
            result="重度";//重度
        } else if (aqiValue > 300) {
            result="严重";//严重
        }
        return result;
    }

    /**
     * Shared formatters, one per label style, created lazily by buildCurvePoints and kept for all
     * later calls.
     */
    private static SimpleDateFormat dateTimeFormat;
    private static SimpleDateFormat monthDayFormat;
    private static SimpleDateFormat monthYearFormat;

    //根据时间维度转换折线图数据点
    public static Vector<ChartAxisConfig> buildCurvePoints(List<TrendDetailEntity.TrendListBean.ListBean> things, String timeDimesion, AqiScale aqiScale) {
        // Returns null for a null list and an empty Vector for an empty one. Each point's x is its
        // position in the list.
        Vector<ChartAxisConfig> points = null;
        if (things != null) {
            points = new Vector<>();
            for (int i = 0; i < things.size(); i++) {
                TrendDetailEntity.TrendListBean.ListBean aqiTrend = things.get(i);
                // An empty or non-numeric value throws NumberFormatException and ends the whole
                // conversion.
                float value = Float.parseFloat(aqiTrend.value);
                // Only the plotted y is clamped. For example, with a maxValue of 500, a value of
                // 620 is drawn at 500 while valueText keeps "620".
                if (value > aqiScale.maxValue) {
                    value = aqiScale.maxValue;
                }
                ChartAxisConfig curvePoint = new ChartAxisConfig(i, value);
                String format;
                SimpleDateFormat currentTimeFormat;
                // Dimension "12" labels points as two-digit year and month, "30" as month and day,
                // and any other value as month, day and time of day.
                if (isDecember(timeDimesion)) {
                    if (monthYearFormat == null) {
                        monthYearFormat = new SimpleDateFormat("yy.MM");
                    }
                    currentTimeFormat = monthYearFormat;
                } else if (isThirtyDay(timeDimesion)) {
                    if (monthDayFormat == null) {
                        monthDayFormat = new SimpleDateFormat("MM.dd");
                    }
                    currentTimeFormat = monthDayFormat;
                } else {
                    if (dateTimeFormat == null) {
                        dateTimeFormat = new SimpleDateFormat("MM.dd HH:mm");
                    }
                    currentTimeFormat = dateTimeFormat;
                }
                // time must be a string of epoch milliseconds, since Long.valueOf throws
                // otherwise. The formatter reads the Long as an instant in the default time zone.
                format = currentTimeFormat.format(Long.valueOf(aqiTrend.time));

                curvePoint.label = (format);
                curvePoint.valueText = (aqiTrend.value);
                // subtitle carries the raw iAQI string, which convertTrendDetail grades to get the
                // iAQI colour.
                curvePoint.subtitle = (aqiTrend.iAqiValue);
                points.add(curvePoint);

            }
        }
        return points;
    }

    /**
     * Compares with equals on timeDimesion, so a null dimension throws NullPointerException;
     * isThirtyDay does the same.
     */
    private static boolean isDecember(String timeDimesion) {
        return timeDimesion.equals("12");
    }

    private static boolean isThirtyDay(String timeDimesion) {
        return timeDimesion.equals("30");
    }


}
