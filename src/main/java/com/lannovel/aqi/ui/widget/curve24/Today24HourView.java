/*
 * Draws a horizontally scrollable chart of up to three value series over time, with a time axis,
 * horizontal grid bands and a popup that shows each series' value at the scroll-selected point.
 * Data arrives through setTrendData (one hourly series) or setCompareData (up to three lists),
 * which build Vectors of ChartAxisConfig and hand them to setSeries; setSeries stores counts,
 * sizes the content width, sets the y maximum and x step, then asks for layout and a redraw. Every
 * onDraw rebuilds each series' paths and node lists and resets startX, endX and stepWidth, which
 * onScrollChanged and getStopX then use to map scroll offsets to a point index. Drawing uses
 * paints, paths and calendars that only initView creates, so initView must run first, and after
 * setIsSingleLine, because singleLine decides whether the second and third series' paths and
 * colors exist.
 */
package com.lannovel.aqi.ui.widget.curve24;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lannovel.aqi.R;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.IndexCompareEntity;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.CityBean;

public class Today24HourView extends View {

    /**
     * Static, so shared by every instance: when true, the axis base line uses debugPaint, onDraw
     * shades the whole view and each axis label gets a translucent box.
     */
    public static boolean debugMode;
    /**
     * Static and shared by every instance; passed to AqiValueProvider.getNoFormatAqiName to pick
     * the popup title, and drawPopupTitle special-cases the names it returns.
     */
    public static int aqiIndex = 1;
    /**
     * Radius of the dots placed on the curve at each node.
     */
    private float pointRadius;
    /**
     * Radius of the colored outer circle of the selection marker; dotStrokeWidth below is reused
     * as the radius of its white inner circle.
     */
    private int innerRadius;
    private int dotStrokeWidth;
    private PathMeasure primaryCurveMeasure;
    /**
     * Points sampled on the connected line path where it passes each node's x, plus the last node;
     * scrollToSelected reads these, not the exact nodes.
     */
    private ArrayList<PointF> primaryCurvePoints;
    /**
     * Exact node positions, rebuilt on each draw from index and value; the axis labels and
     * selection markers read them.
     */
    private ArrayList<PointF> primaryNodes;
    private int viewHeight = 0;
    private int viewWidth = 0;
    /**
     * Mirrors primarySeries.size(), or 0 when the series is null; the draw methods loop on it
     * rather than on the Vector.
     */
    private int primaryCount = 0;
    /**
     * The visible smoothed curve, which breaks with moveTo at zero values; the paired line path
     * keeps joining nodes so it can be sampled end to end.
     */
    private Path primaryCurvePath;
    private Paint linePaint;
    private Paint axisTextPaint;
    private PathMeasure secondaryCurveMeasure;
    private PathMeasure tertiaryCurveMeasure;
    private PathMeasure primaryLineMeasure;
    private PathMeasure secondaryLineMeasure;
    private PathMeasure tertiaryLineMeasure;
    private Paint labelPaint;
    private int secondaryCount = 0;
    private int tertiaryCount = 0;
    private Paint titlePaint;
    private float leftPadding;
    private ArrayList<PointF> secondaryCurvePoints;
    private ArrayList<PointF> tertiaryCurvePoints;
    private ArrayList<PointF> secondaryNodes;
    private ArrayList<PointF> tertiaryNodes;
    /**
     * Subtracted from the screen width to get the smallest content width setSeries allows.
     */
    private float itemSpacing;
    /**
     * Extra space removed from the plot width in computeXScale; initView derives it from the popup
     * width.
     */
    private float xStart;
    private Paint dotPaint;
    /**
     * Bottom of the plot area; only updateYScale reads it.
     */
    private float plotBottom;
    private Vector<ChartAxisConfig> primarySeries;
    private Path primaryLinePath;
    private LinearGradient primaryGradient;
    private Paint innerDotPaint;
    private Path secondaryLinePath;
    private Vector<ChartAxisConfig> secondarySeries;
    private Path tertiaryLinePath;
    private Vector<ChartAxisConfig> tertiarySeries;
    private LinearGradient secondaryGradient;
    private Path secondaryCurvePath;
    private LinearGradient tertiaryGradient;
    private Path tertiaryCurvePath;
    /**
     * Height of the band under the plot reserved for x labels; startPosY sits this far above the
     * view's bottom.
     */
    private float textSpanHeight;
    /**
     * Number of horizontal grid bands; setCompareData replaces it with the segment count it
     * computes.
     */
    private int tabRows = 6;


    private boolean realData;
    private RectF popupRect;
    private int cornerRadius;
    private Paint popupPaint;
    /**
     * Per-point column width that setSeries multiplies by the point count to size the content.
     */
    private float rowHeight;
    /**
     * Pixel distance between the first two nodes of the last series drawn; scroll-to-index
     * conversions divide by it.
     */
    private float stepWidth;
    /**
     * Pixels per index step on the x axis, set by computeXScale.
     */
    private float stepX;
    private Paint rightTextPaint;
    /**
     * Top of the y range; every assignment to minValue in this class sets 0, so values map onto
     * 0..maxValue.
     */
    private float maxValue = 1f;
    private float minValue = 0f;
    /**
     * Row labels for the popup, one per city; set only by setCompareData, and drawPopup draws
     * nothing while it is null.
     */
    private ArrayList<String> cityNames;
    private float lineHeight;
    private float popupTextOffset;
    /**
     * Pixels per value unit; updateYScale bases it on plotBottom, while each draw method
     * recomputes it from startPosY, so the drawn value wins each frame.
     */
    private float pixelsPerUnit;
    private float popupHeight;
    private int popupWidth;
    /**
     * X of index 0: leftPadding plus one label width.
     */
    private float leftOffset;
    private Paint textPaint;
    private int textPadding;
    private int[] primaryColors;
    private int[] secondaryColors;
    private int[] tertiaryColors;
    /**
     * Six gradient stops that pair with the six entries of each color array.
     */
    private float[] gradientPositions;
    /**
     * Y of value 0 and of the bottom grid line.
     */
    private float startPosY;
    private float labelWidth;
    private float plotTopPadding;
    private float bottomPadding;
    private float textBaselineOffset;
    private float verticalPadding;
    private float screenWidth;
    private float contentHeight;
    private float contentWidth;
    /**
     * Largest scroll offset, viewWidth minus screen width plus one item width; scroll offsets
     * divided by it give a 0..1 fraction of the curve span.
     */
    private float scrollRange;
    /**
     * Distance of the selected position from startX, in curve pixels.
     */
    private float currentX;
    private int selectedIndex;
    public boolean singleLine;

    private float clampedScrollX;
    private float edgePadding;
    private ViewListener viewListener;
    /**
     * X span of the curve last drawn; with more than one series the later draw overwrites these,
     * so the tertiary series sets them when present.
     */
    private float startX;
    private float endX;

    private Paint gridPaint;

    /**
     * Two reused calendars for compareWindowTime, so the per-point comparison in each frame
     * creates no new Calendar.
     */
    private Calendar nowCalendar;
    private Calendar compareCalendar;
    private Path gridPath;
    private Bitmap primaryIcon;
    private Paint shadePaint;
    private Paint debugPaint;
    private Path verticalLinePath;
    private Paint dashedLinePaint;

    public Today24HourView(Context context) {
        this(context, null);
    }

    public Today24HourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public Today24HourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Limits value to min..max; min is tested first, so clamp(0, 10, 12) gives 10 and clamp(0, 10,
     * -3) gives 0.
     */
    private float clamp(float min, float max, float value) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * Returns 0 when the timestamp matches "now", negative when now is earlier and positive when
     * later, after two adjustments below.
     */
    private int compareWindowTime(long timestamp, boolean showSelectedLine) {
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        compareCalendar.setTimeInMillis(timestamp);
        // From minute 56 on, now counts as the next hour; Calendar is lenient by default, so hour
        // 23 plus one rolls into the next day.
        if (nowCalendar.get(Calendar.MINUTE) > 55) {
            nowCalendar.set(Calendar.HOUR_OF_DAY, nowCalendar.get(Calendar.HOUR_OF_DAY) + 1);
        }
        // With showSelectedLine false both times are cut to the whole hour, so any time in the
        // same hour matches; e.g. now 14:57 becomes 15:xx and a 15:20 timestamp then compares
        // equal as 15:00.
        if (!showSelectedLine) {
            nowCalendar.set(Calendar.MINUTE, 0);
            nowCalendar.set(Calendar.SECOND, 0);
            nowCalendar.set(Calendar.MILLISECOND, 0);
            compareCalendar.set(Calendar.MINUTE, 0);
            compareCalendar.set(Calendar.SECOND, 0);
            compareCalendar.set(Calendar.MILLISECOND, 0);
        }
        return nowCalendar.compareTo(compareCalendar);
    }

    /**
     * Rounds dp times density to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Computes where an x axis label is drawn
     *
     * @param x Pixel offset where data is
     * @return Left x and baseline y of the label
     */
    private PointF computeLabelPosition(float x, float y, float textWidth, float textMiddle) {
        float halfWidth = labelWidth / 2.0f;
        float xMax = (float) viewWidth - labelWidth / 2.0f;
        // A nonpositive x, width or middle gives the fallback (half label width, 0), which places
        // the label's baseline at the view's top edge.
        if (x <= 0 || textWidth <= 0 || textMiddle <= 0) {
            return new PointF(halfWidth, 0.0f);
        }

        // Simplifies to y - textSpanHeight/2 + textMiddle: the middle of the bottom label band,
        // moved down to a baseline; y 300, span 75 and middle 18 give 280.5.
        float yLabel = (y + y - textSpanHeight) / 2.0f + textMiddle;
        // try to center so the x is middle of label
        float xLabel = x - textWidth / 2.0f;
        // Keeps the label's left edge between half a label width and viewWidth minus half; x 10
        // with text width 40 would give -10 and is pushed right.
        xLabel = clamp(halfWidth, xMax, xLabel);
        return new PointF(xLabel, yLabel);
    }

    /**
     * Plain average of the two points' coordinates.
     */
    private PointF midpoint(PointF p1, PointF p2) {
        return new PointF((p1.x + p2.x) / 2, (p1.y + p2.y) / 2);
    }

    /**
     * Evaluates a quadratic Bezier by two rounds of linear interpolation; t 0 gives p0, t 1 gives
     * p2, t 0.5 gives p0/4 + p1/2 + p2/4, and t outside 0..1 extrapolates.
     */
    private PointF quadraticBezier(PointF p0, PointF p1, PointF p2, float t) {
        float p01x = p0.x + (p1.x - p0.x) * t;
        float p01y = p0.y + (p1.y - p0.y) * t;
        float p12x = p1.x + (p2.x - p1.x) * t;
        float p12y = p1.y + (p2.y - p1.y) * t;
        return new PointF(p01x + (p12x - p01x) * t, p01y + (p12y - p01y) * t);
    }

    /**
     * Format the date for the popUp window
     *
     * @param date   milliseconds since 1970
     * @param format SimpleDateFormat format string
     * @return Date in String form or an empty string
     */
    private String formatTimestamp(String date, String format) {
        // The literal text "null" counts as missing too, like null and empty.
        if (date == null || date.isEmpty() || date.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // Long.valueOf throws NumberFormatException for non-numeric text; the result uses the
        // default locale and time zone.
        Date d = new Date(Long.valueOf(date));
        return simpleDateFormat.format(d);
    }

    //设置高度上的最大值（设置y轴的最大值）
    private void setMaxValue(int value) {
        // Resets the lower bound to 0 and recomputes pixelsPerUnit for the new range.
        maxValue = value;
        minValue = 0;
        updateYScale();
    }

    //画时间轴
    private void drawTimeAxis(Canvas canvas) {
        // Base line of the time axis along startPosY, across the full view width.
        gridPath.reset();
        gridPath.moveTo(0, startPosY);
        gridPath.lineTo(viewWidth, startPosY);
        if (debugMode) {
            canvas.drawPath(gridPath, debugPaint);
        } else {
            canvas.drawPath(gridPath, gridPaint);
        }

        // 以点数最多的序列作为x轴标签来源
        int count = primaryCount;
        if (count <= secondaryCount) {
            count = secondaryCount;
        }
        // Labels follow the longest series; ties go to the later one, e.g. counts 24, 24, 0 take
        // the secondary series, and counts 24, 24, 24 take the tertiary.
        Vector<ChartAxisConfig> axisSeries = primaryCount <= secondaryCount ? secondarySeries : primarySeries;
        ArrayList<PointF> axisPoints = primaryCount <= secondaryCount ? secondaryNodes : primaryNodes;
        if (count <= tertiaryCount) {
            count = tertiaryCount;
            axisSeries = tertiarySeries;
            axisPoints = tertiaryNodes;
        }
        for (int i = 0; i < count; i++) {
            final ChartAxisConfig axisconfig = axisSeries.get(i);
            final PointF point = axisPoints.get(i);
            int result = compareWindowTime(axisconfig.timestamp, true);
            // Only even indices get a label, so labels appear at every second point: 0, 2, 4 and
            // so on.
            if (i % 2 == 0) {
                // A point whose timestamp matches the current time, to the millisecond since the
                // minute is kept here, shows the R.string.str_now text instead of its own label.
                if (result == 0) {
                    drawLabel(canvas, point.x, getResources().getString(R.string.str_now));
                }
                if (result < 0 || result > 0) {
                    drawLabel(canvas, point.x, axisconfig.label);
                }
            }
            // highlighted is set by the label helpers at a boundary (midnight, the first of a
            // month, January); such a point gets a dashed vertical line from half the top padding
            // to the view bottom.
            if (axisconfig.highlighted) {
                verticalLinePath.reset();
                verticalLinePath.moveTo(point.x, plotTopPadding / 2);
                verticalLinePath.lineTo(point.x, viewHeight);
                canvas.drawPath(verticalLinePath, dashedLinePaint);
                // The y expression equals plotTopPadding up to float rounding, so the boundary
                // text sits at the top grid line, offset right of the dashed line by textPadding.
                canvas.drawText(axisconfig.text, point.x + textPadding, startPosY - (startPosY - plotTopPadding) / tabRows * tabRows, labelPaint);
            }
        }
    }

    /**
     * Draws the pollutant name at the popup's first text row; for chemical names the trailing
     * digits are drawn after the letters in a 6dp paint on the same baseline.
     */
    private void drawPopupTitle(Canvas canvas, float textTopY) {
        final String name = AqiValueProvider.getNoFormatAqiName(aqiIndex);
        // A new paint is built on each call, so each frame that shows the popup creates one.
        Paint mSmallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmallTextPaint.setColor(Color.WHITE);
        mSmallTextPaint.setTextSize(dpToPixels(6));
        final int length;
        final float baseLineY;
        final float leftX;
        switch (name) {
            case "PM2.5":
                canvas.drawText("PM", 0, 2, popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                length = 3;
                // PM names get an extra 1dp gap before the digits; the other chemical names place
                // the digits right against the letters.
                leftX = popupRect.left + textPadding + (int) textPaint.measureText("PM") + dpToPixels(1);
                baseLineY = textTopY + popupTextOffset;
                canvas.drawText("2.5", 0, length, leftX, baseLineY, mSmallTextPaint);
                break;
            case "PM10":
                canvas.drawText("PM", 0, 2, popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                length = 2;
                leftX = popupRect.left + textPadding + (int) textPaint.measureText("PM") + dpToPixels(1);
                baseLineY = textTopY + popupTextOffset;
                canvas.drawText("10", 0, length, leftX, baseLineY, mSmallTextPaint);
                break;
            case "SO2":
                canvas.drawText("SO", 0, 2, popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                length = 1;
                leftX = popupRect.left + textPadding + (int) textPaint.measureText("SO");
                baseLineY = textTopY + popupTextOffset;
                canvas.drawText("2", 0, length, leftX, baseLineY, mSmallTextPaint);
                break;
            case "NO2":
                canvas.drawText("NO", 0, 2, popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                length = 1;
                leftX = popupRect.left + textPadding + (int) textPaint.measureText("NO");
                baseLineY = textTopY + popupTextOffset;
                canvas.drawText("2", 0, length, leftX, baseLineY, mSmallTextPaint);
                break;
            case "O3":
                canvas.drawText("O", 0, 1, popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                length = 1;
                leftX = popupRect.left + textPadding + (int) textPaint.measureText("O");
                baseLineY = textTopY + popupTextOffset;
                canvas.drawText("3", 0, length, leftX, baseLineY, mSmallTextPaint);
                break;
            case "CO":
                canvas.drawText("CO", 0, 2, popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                break;
            case "AQI":
                // With exactly 12 primary points the AQI title is a Chinese label at 9dp;
                // textPaint is set back to 11dp right after, the size initView gives it, because
                // the city rows reuse the same paint.
                if (primaryCount == 12) {
                    textPaint.setTextSize(dpToPixels(9));
                    canvas.drawText("综合指数", 0, "综合指数".length(), popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                    textPaint.setTextSize(dpToPixels(11));
                } else {
                    canvas.drawText("AQI", 0, 3, popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                }
                break;
            default:
                // A null or empty name draws an empty string.
                String finalName = TextUtils.isEmpty(name) ? "" : name;
                canvas.drawText(finalName, 0, finalName.length(), popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
                break;
        }
    }

    private void drawLabel(Canvas canvas, float xOffset, String s) {
        // Measures the label first because computeLabelPosition centers by text width and uses
        // viewHeight as the bottom of the label band.
        final float bounds = labelPaint.measureText(s);
        final PointF point = computeLabelPosition(xOffset, viewHeight, bounds,
                textBaselineOffset);
        // Alignment is forced to LEFT on each call because the computed x is the text's left edge.
        labelPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(s, point.x, point.y, labelPaint);
        if (debugMode) {
            debugPaint.setAlpha(80);
            // The debug box's bottom is a fixed 10dp y, not measured from the label.
            final RectF rectF = new RectF(point.x, point.y, point.x + bounds, dpToPixels(10f));
            canvas.drawRect(rectF, debugPaint);
        }
    }

    /**
     * Draws the selection marker for one series at xOffset; seriesIndex picks which Vector's
     * values are checked for zeros, and nodePoints must match that series.
     */
    private void drawSeriesMarkers(Canvas canvas, float xOffset, ArrayList<PointF> nodePoints, int seriesIndex) {
        if (nodePoints == null || nodePoints.isEmpty()) {
            return;
        }

        if (seriesIndex == 0) {
            // At index 0 the node stands in for its missing left neighbor, so the first curve half
            // starts at the node itself; a single node uses itself for all three points.
            if (selectedIndex == 0) {
                if (nodePoints.size() > 1) {
                    drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex + 1), xOffset);
                } else {
                    drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), xOffset);
                }

            } else if (selectedIndex < nodePoints.size() - 1) {
                // A zero at the node or either neighbor means the curve is broken around it, so
                // only the outer circle is drawn at the node's own y.
                if (primarySeries.get(selectedIndex - 1).value == 0 || primarySeries.get(selectedIndex + 1).value == 0 || primarySeries.get(selectedIndex).value == 0) {
                    canvas.drawCircle(xOffset, nodePoints.get(selectedIndex).y, innerRadius, dotPaint);
                    return;
                }
                drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex - 1), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex + 1), xOffset);
            }

        } else if (seriesIndex == 1) {
            if (selectedIndex == 0) {
                if (nodePoints.size() > 1) {
                    drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex + 1), xOffset);
                } else {
                    drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), xOffset);
                }
            } else if (selectedIndex < nodePoints.size() - 1) {
                if (secondarySeries.get(selectedIndex - 1).value == 0 || secondarySeries.get(selectedIndex + 1).value == 0 || secondarySeries.get(selectedIndex).value == 0) {
                    canvas.drawCircle(xOffset, nodePoints.get(selectedIndex).y, innerRadius, dotPaint);
                    return;
                }
                drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex - 1), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex + 1), xOffset);
            }
        } else if (seriesIndex == 2) {
            if (selectedIndex == 0) {
                if (nodePoints.size() > 1) {
                    drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex + 1), xOffset);
                } else {
                    drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex), xOffset);
                }
            } else if (selectedIndex < nodePoints.size() - 1) {
                if (tertiarySeries.get(selectedIndex - 1).value == 0 || tertiarySeries.get(selectedIndex + 1).value == 0 || tertiarySeries.get(selectedIndex).value == 0) {
                    canvas.drawCircle(xOffset, nodePoints.get(selectedIndex).y, innerRadius, dotPaint);
                    return;
                }
                drawInterpolatedPoint(canvas, nodePoints.get(selectedIndex - 1), nodePoints.get(selectedIndex), nodePoints.get(selectedIndex + 1), xOffset);
            }
        }

    }

    /**
     * Finds the curve's y at xOffset: each curve piece runs from midpoint(previous, current) to
     * midpoint(current, next) with the current node as control, matching the quadTo calls in the
     * draw methods.
     */
    private void drawInterpolatedPoint(Canvas canvas, PointF previousPoint2, PointF currentPoint, PointF nextPoint1, float xOffset1) {
        PointF midPoint1 = midpoint(currentPoint, previousPoint2);
        PointF midPoint2 = midpoint(currentPoint, nextPoint1);
        // Maps x linearly to t between the two midpoints; e.g. nodes at x 100, 140, 180 give
        // midpoints 120 and 160, so xOffset 150 gives t 0.75.
        float interpolationFactor = (xOffset1 - midPoint1.x) / (midPoint2.x - midPoint1.x);
        PointF interpolatedPoint = quadraticBezier(midPoint1, currentPoint, midPoint2, interpolationFactor);
        // Outer circle uses dotPaint with the series gradient the caller set; the white inner
        // circle has radius dotStrokeWidth.
        canvas.drawCircle(xOffset1, interpolatedPoint.y, innerRadius, dotPaint);
        canvas.drawCircle(xOffset1, interpolatedPoint.y, dotStrokeWidth, innerDotPaint);
    }

    private void updateViewport(AqiScale aqiScale) {
        // Plot height divided by aqiScale.minValue, cut to int; e.g. height 300 and minValue 6
        // give 50, and the listener then gets shifts of 25.
        int deltaY = (int) ((startPosY - plotTopPadding) / aqiScale.minValue);
        // Replaces the 60dp set in initView; the new value reaches plotBottom on the next
        // onSizeChanged.
        bottomPadding = dpToPx(getContext(), 10);
        if (viewListener != null) {
            viewListener.onRangeChanged(plotTopPadding - deltaY / 2, textSpanHeight + deltaY / 2);
        }
    }

    /**
     * Labels the point index - size months back from now: with 12 points, index 11 is one month
     * ago; a January point is highlighted with its year as text.
     */
    private void setMonthLabel(ChartAxisConfig axisconfig, int index, int size) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, index - size);
        axisconfig.label = new SimpleDateFormat("yy.MM").format(calendar.getTime());
        if (calendar.get(Calendar.MONTH) == 0) {
            axisconfig.highlighted = true;
            axisconfig.text = new SimpleDateFormat("yyyy").format(calendar.getTime());
        }
    }

    /**
     * 计算手指滑动的距离，如果距离换算成index在合理的范围，返回true，否则返回false
     *
     * @param x 当前滚动位置的x值，可能为正数也可能为负数
     * @return x轴方向滑动的距离是否在合理的范围内
     */
    private boolean updateSelectionFromX(float x) {
        Log.d("Today24HourView", "calculatePopX: " + x);
        // Turns a scroll offset into a position on the curve, then rounds to an index; e.g.
        // scrollRange 1000, x 250, span 2000 give currentX 500, and stepWidth 80 gives 6.25, so
        // index 6.
        final float xt = Math.abs(x) / scrollRange;
        currentX = xt * (endX - startX);
        final double v = currentX / stepWidth;
        // 四舍五入取最近的索引
        int index = new Double(v + 0.5).intValue();
        Log.d("Today24HourView", "calculatePopX: " + x + " current index " + index);
        // Largest of the three point counts, so the index may reach the end of the longest series.
        int count = (primaryCount > secondaryCount ? primaryCount : secondaryCount)
                > tertiaryCount ? (primaryCount > secondaryCount ? primaryCount : secondaryCount) : tertiaryCount;
        // An index outside the range leaves selectedIndex as it was, though currentX has already
        // moved.
        if (index >= 0 && index < count) {
            selectedIndex = index;
            return true;
        }
        return false;
    }


    /**
     * Converts dp to pixels
     */
    private int dpToPixels(float dips) {
        // Same rounding as dpToPx, using this view's own context.
        return (int) (dips * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Draws the horizontal grid lines and the left axis line
     */
    private void drawGridLines(Canvas canvas) {
        // Draws tabRows + 1 lines from startPosY up to plotTopPadding in equal steps; tabRows 6
        // gives 7 lines.
        float yGrid = startPosY;
        final float heightRatio = (startPosY - plotTopPadding) / tabRows;
        for (int i = 0; i <= tabRows; ++i) {
            // The alpha of 12 stays on gridPaint afterwards, so the left axis line here and the
            // axis base line on later frames draw with it too.
            gridPaint.setAlpha(12);
            gridPath.reset();
            gridPath.moveTo(0, yGrid);
            gridPath.lineTo(viewWidth, yGrid);
            canvas.drawPath(gridPath, gridPaint);
            yGrid -= heightRatio;
        }
        // Vertical axis line at x 0 from the baseline up to the top grid line.
        canvas.drawLine(0,startPosY,0, plotTopPadding, gridPaint);

    }

    /**
     * Sets the hour to now plus index - size; the lenient Calendar rolls negative hours into
     * earlier days, e.g. at 10:xx with 24 points, index 0 gives 10:00 on the previous day.
     */
    private void setHourLabel(ChartAxisConfig axisconfig, int index, int size) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + index - size);
        // Minutes are always printed as the literal 00, so a label equals "00:00" only at
        // midnight, which marks a day boundary with the date as text.
        axisconfig.label = new SimpleDateFormat("HH:00").format(calendar.getTime());
        if (axisconfig.label.equals("00:00")) {
            axisconfig.highlighted = true;
            axisconfig.text = new SimpleDateFormat("MM.dd").format(calendar.getTime());
        }
    }

    private boolean isHalfHour(String timeType) {
        // True only for exactly "30", which setCompareData treats as one point per day; a null
        // timeType throws.
        return timeType.equals("30");
    }


    /**
     * Draw the popUp overlay with data from series
     */
    private void drawPopup(Canvas canvas) {
        // No popup before setCompareData has supplied city names, or when the icon did not decode.
        if (cityNames == null || primaryIcon == null || primaryIcon.isRecycled()) {
            return;
        }
        // 限制在曲线起止范围内
        final float currentX1 = clamp(startX, endX, startX + currentX);
        // The popup's top sits above the plot top by the icon's height plus two vertical paddings.
        final float currentY = plotTopPadding - primaryIcon.getHeight() - verticalPadding * 2f;

        verticalLinePath.reset();
        verticalLinePath.moveTo(currentX1, plotTopPadding / 2);
        verticalLinePath.lineTo(currentX1, viewHeight);
        canvas.drawPath(verticalLinePath, dashedLinePaint);

        // Popup box starts textPadding right of the marker line and has fixed width and height
        // from initView.
        popupRect.left = currentX1 + textPadding;
        popupRect.top = currentY;
        popupRect.right = popupRect.left + popupWidth;
        popupRect.bottom = popupRect.top + popupHeight;
        canvas.drawRoundRect(popupRect, cornerRadius, cornerRadius, popupPaint);

        // Right edge for the right-aligned value column.
        final float rightX = popupRect.left + popupWidth - textPadding;
        float textTopY = currentY + lineHeight + textPadding;
        drawPopupTitle(canvas, textTopY);

        // Time label comes from the longest series; primary wins only when strictly longer or when
        // the secondary is null, and primarySeries must be non-null here.
        Vector<ChartAxisConfig> timeAxis = secondarySeries == null || primarySeries.size() > secondarySeries.size() ? primarySeries : secondarySeries;
        timeAxis = tertiarySeries == null || timeAxis.size() > tertiarySeries.size() ? timeAxis : tertiarySeries;
        // Selection past the longest series draws the box and title but no time or rows.
        if (selectedIndex >= timeAxis.size()) return;
        canvas.drawText(timeAxis.get(selectedIndex).label, rightX, textTopY + popupTextOffset, rightTextPaint);

        textTopY += lineHeight;
        // One row per city name; only the first three rows get a value, and the popup's height
        // fits the title plus three rows.
        for (int i = 0; i < cityNames.size(); ++i) {
            canvas.drawText(cityNames.get(i), popupRect.left + textPadding, textTopY + popupTextOffset, textPaint);
            String data;
            switch (i) {
                case 0:
                    // valueText holds the raw value string. The exact string "0" shows as "--", and
                    // an index past this series' end shows blank.
                    data = selectedIndex < primarySeries.size() ? (primarySeries.get(selectedIndex).valueText.equals("0") ? "--" : primarySeries.get(selectedIndex).valueText) : "";
                    canvas.drawText(data, rightX, textTopY + popupTextOffset, rightTextPaint);
                    break;
                case 1:
                    // An empty raw value prints blank, since only the exact "0" becomes "--".
                    data = selectedIndex < secondarySeries.size() ? (secondarySeries.get(selectedIndex).valueText.equals("0") ? "--" : secondarySeries.get(selectedIndex).valueText) : "";
                    canvas.drawText(data, rightX, textTopY + popupTextOffset, rightTextPaint);
                    break;
                case 2:
                    data = selectedIndex < tertiarySeries.size() ? (tertiarySeries.get(selectedIndex).valueText.equals("0") ? "--" : tertiarySeries.get(selectedIndex).valueText) : "";
                    canvas.drawText(data, rightX, textTopY + popupTextOffset, rightTextPaint);
                    break;
            }
            textTopY += lineHeight;
        }

        // 各曲线上的选中点
        dotPaint.setShader(primaryGradient);
        drawSeriesMarkers(canvas, currentX1, primaryNodes, 0);
        dotPaint.setShader(secondaryGradient);
        drawSeriesMarkers(canvas, currentX1, secondaryNodes, 1);
        dotPaint.setShader(tertiaryGradient);
        drawSeriesMarkers(canvas, currentX1, tertiaryNodes, 2);
    }

    /**
     * Labels the point index - size days back; a point on the first of a month is highlighted with
     * the month number plus the month character.
     */
    private void setDayLabel(ChartAxisConfig axisconfig, int index, int size) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, index - size);
        // The MM.dd pattern already yields five characters, so substring keeps the whole label.
        axisconfig.label = new SimpleDateFormat("MM.dd").format(calendar.getTime()).substring(0, 5);
        if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
            axisconfig.highlighted = true;
            axisconfig.text = new SimpleDateFormat("MM").format(calendar.getTime()) + "月";
        }
    }

    private void computeXScale() {
        // Largest point count of the three series.
        final int count = (primaryCount > secondaryCount ? primaryCount : secondaryCount)
                > tertiaryCount ? (primaryCount > secondaryCount ? primaryCount : secondaryCount) : tertiaryCount;
        leftOffset = leftPadding + labelWidth;
        // Spreads the remaining width over count steps: width 1000, xStart 60, leftOffset 40 and
        // 24 points give 37.5; with 0 points the float division gives infinity or NaN instead of
        // throwing.
        stepX = (viewWidth - (xStart + leftOffset)) / count;
    }

    private void drawPrimarySeries(Canvas canvas) {
        if (primaryCount <= 0) {
            return;
        }
        // Value 0 maps to startPosY and maxValue to plotTopPadding; e.g. startPosY 400, top 100
        // and max 300 give 1 pixel per unit, so value 150 lands at y 250.
        pixelsPerUnit = (startPosY - plotTopPadding) / (maxValue - minValue);

        // Vertical gradient from baseline to plot top; with six equal colors it paints one flat
        // color.
        primaryGradient = new LinearGradient(0, startPosY, 0, plotTopPadding, primaryColors, gradientPositions, Shader.TileMode.MIRROR);

        linePaint.setShader(primaryGradient);

        ChartAxisConfig axisconfig;
        ChartAxisConfig previous = null;
        float nodeX = 0;
        float lastX = 0;
        float nodeY = 0;
        float lastY = 0;
        float interpolatedY = 0;
        float interpolatedX = 0;
        float distance = 0;
        float partLen = 0;
        float position[] = new float[]{0, 0};
        // Paths and node lists are rebuilt from scratch each frame, so stale nodes from older data
        // never survive a draw.
        primaryCurvePath.reset();
        primaryLinePath.reset();
        if (primaryCount > 0) {
            primaryCurvePoints.clear();
            primaryNodes.clear();
        }
        for (int i = 0; i < primaryCount; i++) {
            axisconfig = primarySeries.get(i);

            // The series' own index field, not the loop counter, sets x.
            nodeX = axisconfig.index * stepX + leftOffset;
            nodeY = (maxValue - axisconfig.value) * pixelsPerUnit + plotTopPadding;
            if (i == 0) {
                primaryCurvePath.moveTo(nodeX, nodeY);
                primaryLinePath.moveTo(nodeX, nodeY);
                startX = nodeX;
            } else {
                if (i == 1) { //第二个点
                    // stepWidth comes only from the first two nodes, so it assumes evenly spaced
                    // indices.
                    stepWidth = nodeX - lastX;
                }
                interpolatedY = (nodeY + lastY) / 2;
                interpolatedX = (nodeX + lastX) / 2;
                // previous is non-null here, because any i > 0 follows an iteration that
                // assigned it.
                if (axisconfig.value == 0 || previous.value == 0) {
                    //当前或上一个值为0时：曲线断开，折线直接连到当前点
                    primaryCurvePath.moveTo(nodeX, nodeY);
                    // The sampling path keeps a straight segment across the gap while the curve
                    // path jumps, so the sampler can still walk every node.
                    primaryLinePath.lineTo(nodeX, nodeY);
                } else {
                    // When the next value is zero the curve runs straight into this node, so it
                    // ends exactly on the node before the gap.
                    if (i + 1 < primaryCount && primarySeries.get(i + 1).value == 0) {
                        primaryCurvePath.lineTo(nodeX, nodeY);
                        primaryLinePath.lineTo(nodeX, nodeY);
                    } else {
                        // Control at the previous node and end at the midpoint, so the curve
                        // trails half a step behind; the tail is finished after the loop.
                        primaryCurvePath.quadTo(lastX, lastY, interpolatedX, interpolatedY);
                        primaryLinePath.quadTo(lastX, lastY, interpolatedX, interpolatedY);
                    }
                }
            }
            previous = axisconfig;
            lastX = nodeX;
            lastY = nodeY;
            // Nodes are recorded unrounded, matching what drawSeriesMarkers interpolates between.
            primaryNodes.add(new PointF(lastX, lastY));
        }
        if (primaryCount > 0) {
            // Closes the trailing half step to the last node; endX becomes that node's x. With one
            // node interpolatedX is still 0, so a positive x takes this branch.
            if (nodeX > interpolatedX) {
                primaryCurvePath.lineTo(nodeX, nodeY);
                endX = nodeX;
            } else {
                endX = interpolatedX;
            }
            // The alpha stays on linePaint, so the second and third curves drawn after this in the
            // same frame use it as well.
            if (isRealData()) {
                linePaint.setAlpha(200);
            } else {
                linePaint.setAlpha(0);
            }
            dotPaint.setShader(primaryGradient);
            canvas.drawPath(primaryCurvePath, linePaint);
            if (nodeY != dpToPixels(155f)) canvas.drawCircle(nodeX, nodeY, pointRadius, dotPaint);
            primaryCurveMeasure.setPath(primaryCurvePath, false);
            primaryLineMeasure.setPath(primaryLinePath, false);
            // The line path is walked in equal steps of its length divided by
            // DeviceTool.getScreenWidth(), however long the path is.
            float totalLen = primaryLineMeasure.getLength();
            partLen = totalLen / DeviceTool.getScreenWidth();
            final float halfPartLen = partLen / 2;
            float nextX = primaryNodes.get(0).x;
            int nodeIndex = 1;
            while (distance < totalLen) {
                primaryLineMeasure.getPosTan(distance, position, null);
                //沿折线按步长取点，接近下一个节点的x坐标时记录该点并移向下一个节点
                if (Math.abs(position[0] - nextX) < halfPartLen) {
                    // Sample dots are drawn only where the rounded-up y is at or above the
                    // dpToPixels(154f) line.
                    if (Math.ceil(position[1]) <= dpToPixels(154f)) {
                        canvas.drawCircle(position[0], position[1], pointRadius, dotPaint);
                    }
                    primaryCurvePoints.add(new PointF(position[0], position[1]));
                    nextX = primaryNodes.get(nodeIndex).x;
                    nodeIndex++;
                    if (nodeIndex == primaryCount) {
                        break;
                    }
                }
                distance += partLen;
            }
            // Adds the last node so the list normally holds one entry per node; a node the sampler
            // never reaches leaves the list shorter.
            primaryCurvePoints.add(new PointF(nodeX, nodeY));
            if (nodeY != dpToPixels(155f)) canvas.drawCircle(nodeX, nodeY, pointRadius, dotPaint);

        }
    }

    private void updateYScale() {
        // Only plotBottom-based; each draw method replaces this value with a startPosY-based one.
        float yTemp = maxValue - minValue;
        // 避免除以0
        pixelsPerUnit = (plotBottom - plotTopPadding) / (yTemp == 0 ? 1 : yTemp);
    }

    /**
     * Draws the second series curve
     */
    private void drawSecondarySeries(Canvas canvas) {
        if (secondaryCount <= 0) {
            return;
        }
        // Same y mapping as the primary series, so all three curves share one scale.
        pixelsPerUnit = (startPosY - plotTopPadding) / (maxValue - minValue);

        // Own gradient field, which drawPopup later sets on dotPaint for this series' marker.
        secondaryGradient = new LinearGradient(0, startPosY, 0, plotTopPadding, secondaryColors, gradientPositions, Shader.TileMode.MIRROR);

        linePaint.setShader(secondaryGradient);

        ChartAxisConfig m1;
        ChartAxisConfig m2 = null;
        float nodeX = 0;
        float lastX = 0;
        float nodeY = 0;
        float lastY = 0;
        float interpolatedY = 0;
        float interpolatedX = 0;
        float distance = 0;
        float partLen = 0;
        float position[] = new float[]{0, 0};
        secondaryCurvePath.reset();
        secondaryLinePath.reset();
        if (secondaryCount > 0) {
            secondaryCurvePoints.clear();
            secondaryNodes.clear();
        }
        for (int i = 0; i < secondaryCount; i++) {
            m1 = secondarySeries.get(i);

            nodeX = m1.index * stepX + leftOffset;
            nodeY = (maxValue - m1.value) * pixelsPerUnit + plotTopPadding;
            if (i == 0) {
                secondaryCurvePath.moveTo(nodeX, nodeY);
                secondaryLinePath.moveTo(nodeX, nodeY);
                // Overwrites the primary series' startX; together with stepWidth and endX below,
                // the last series drawn decides the scroll mapping.
                startX = nodeX;
            } else {
                if (i == 1) { //第二个点
                    stepWidth = nodeX - lastX;
                }
                interpolatedY = (nodeY + lastY) / 2;
                interpolatedX = (nodeX + lastX) / 2;
                // m2 holds the previous point, set at the end of every earlier iteration, so it is
                // non-null for i > 0.
                if (m1.value == 0 || m2.value == 0) {
                    //当前或上一个值为0时：曲线断开，折线直接连到当前点
                    secondaryCurvePath.moveTo(nodeX, nodeY);
                    secondaryLinePath.lineTo(nodeX, nodeY);
                } else {
                    if (i + 1 < secondaryCount && secondarySeries.get(i + 1).value == 0) {
                        secondaryCurvePath.lineTo(nodeX, nodeY);
                        secondaryLinePath.lineTo(nodeX, nodeY);
                    } else {
                        secondaryCurvePath.quadTo(lastX, lastY, interpolatedX, interpolatedY);
                        secondaryLinePath.quadTo(lastX, lastY, interpolatedX, interpolatedY);
                    }
                }
            }

            m2 = m1;
            lastX = nodeX;
            lastY = nodeY;
            secondaryNodes.add(new PointF(lastX, lastY));
        }
        if (secondaryCount > 0) {
            // Same tail closing as the primary series; endX now follows this series.
            if (nodeX > interpolatedX) {
                secondaryCurvePath.lineTo(nodeX, nodeY);
                endX = nodeX;
            } else {
                endX = interpolatedX;
            }
            // No alpha is set here, so the curve keeps whatever alpha drawPrimarySeries left on
            // linePaint.
            dotPaint.setShader(secondaryGradient);
            canvas.drawPath(secondaryCurvePath, linePaint);
            if (nodeY != dpToPixels(155f)) canvas.drawCircle(nodeX, nodeY, pointRadius, dotPaint);
            secondaryCurveMeasure.setPath(secondaryCurvePath, false);
            secondaryLineMeasure.setPath(secondaryLinePath, false);
            float totalLen = secondaryLineMeasure.getLength();
            // Sampling step tied to the same screen-width count as the primary series.
            partLen = totalLen / DeviceTool.getScreenWidth();
            final float halfPartLen = partLen / 2;
            float nextX = secondaryNodes.get(0).x;
            int nodeIndex = 1;
            while (distance < totalLen) {
                secondaryLineMeasure.getPosTan(distance, position, null);
                //沿折线按步长取点，接近下一个节点的x坐标时记录该点并移向下一个节点
                if (Math.abs(position[0] - nextX) < halfPartLen) {
                    if (Math.ceil(position[1]) <= dpToPixels(154f)) {
                        canvas.drawCircle(position[0], position[1], pointRadius, dotPaint);
                    }
                    secondaryCurvePoints.add(new PointF(position[0], position[1]));
                    nextX = secondaryNodes.get(nodeIndex).x;
                    nodeIndex++;
                    if (nodeIndex == secondaryCount) {
                        break;
                    }
                }
                distance += partLen;
            }
            secondaryCurvePoints.add(new PointF(nodeX, nodeY));
            if (nodeY != dpToPixels(155f)) canvas.drawCircle(nodeX, nodeY, pointRadius, dotPaint);
        }
    }

    private void drawTertiarySeries(Canvas canvas) {
        // Third curve, built and sampled exactly as the second; drawn last, it has the final say
        // on startX, endX and stepWidth when present.
        if (tertiaryCount <= 0) {
            return;
        }
        pixelsPerUnit = (startPosY - plotTopPadding) / (maxValue - minValue);

        tertiaryGradient = new LinearGradient(0, startPosY, 0, plotTopPadding, tertiaryColors, gradientPositions, Shader.TileMode.MIRROR);

        linePaint.setShader(tertiaryGradient);

        ChartAxisConfig m1;
        ChartAxisConfig m2 = null;
        float nodeX = 0;
        float lastX = 0;
        float nodeY = 0;
        float lastY = 0;
        float interpolatedY = 0;
        float interpolatedX = 0;
        float distance = 0;
        float partLen = 0;
        float position[] = new float[]{0, 0};
        tertiaryCurvePath.reset();
        tertiaryLinePath.reset();
        if (tertiaryCount > 0) {
            tertiaryCurvePoints.clear();
            tertiaryNodes.clear();
        }
        for (int i = 0; i < tertiaryCount; i++) {
            m1 = tertiarySeries.get(i);

            nodeX = m1.index * stepX + leftOffset;
            nodeY = (maxValue - m1.value) * pixelsPerUnit + plotTopPadding;
            if (i == 0) {
                tertiaryCurvePath.moveTo(nodeX, nodeY);
                tertiaryLinePath.moveTo(nodeX, nodeY);
                // Overwrites startX again, so a non-empty third series sets the scroll origin.
                startX = nodeX;
            } else {
                if (i == 1) { //第二个点
                    stepWidth = nodeX - lastX;
                }
                interpolatedY = (nodeY + lastY) / 2;
                interpolatedX = (nodeX + lastX) / 2;
                // A zero at this point or the previous one breaks the curve, as in the other
                // series.
                if (m1.value == 0 || m2.value == 0) {
                    //当前或上一个值为0时：曲线断开，折线直接连到当前点
                    tertiaryCurvePath.moveTo(nodeX, nodeY);
                    tertiaryLinePath.lineTo(nodeX, nodeY);
                } else {
                    if (i + 1 < tertiaryCount && tertiarySeries.get(i + 1).value == 0) {
                        tertiaryCurvePath.lineTo(nodeX, nodeY);
                        tertiaryLinePath.lineTo(nodeX, nodeY);
                    } else {
                        tertiaryCurvePath.quadTo(lastX, lastY, interpolatedX, interpolatedY);
                        tertiaryLinePath.quadTo(lastX, lastY, interpolatedX, interpolatedY);
                    }
                }
            }

            m2 = m1;
            lastX = nodeX;
            lastY = nodeY;
            tertiaryNodes.add(new PointF(lastX, lastY));
        }
        if (tertiaryCount > 0) {
            // Sets endX, the right limit of the popup marker and of the scroll mapping, when this
            // series is present.
            if (nodeX > interpolatedX) {
                tertiaryCurvePath.lineTo(nodeX, nodeY);
                endX = nodeX;
            } else {
                endX = interpolatedX;
            }
            dotPaint.setShader(tertiaryGradient);
            canvas.drawPath(tertiaryCurvePath, linePaint);
            if (nodeY != dpToPixels(155f)) canvas.drawCircle(nodeX, nodeY, pointRadius, dotPaint);
            tertiaryCurveMeasure.setPath(tertiaryCurvePath, false);
            tertiaryLineMeasure.setPath(tertiaryLinePath, false);
            float totalLen = tertiaryLineMeasure.getLength();
            // Step count again comes from DeviceTool.getScreenWidth().
            partLen = totalLen / DeviceTool.getScreenWidth();
            final float halfPartLen = partLen / 2;
            float nextX = tertiaryNodes.get(0).x;
            int nodeIndex = 1;
            while (distance < totalLen) {
                tertiaryLineMeasure.getPosTan(distance, position, null);
                //沿折线按步长取点，接近下一个节点的x坐标时记录该点并移向下一个节点
                if (Math.abs(position[0] - nextX) < halfPartLen) {
                    if (Math.ceil(position[1]) <= dpToPixels(154f)) {
                        canvas.drawCircle(position[0], position[1], pointRadius, dotPaint);
                    }
                    tertiaryCurvePoints.add(new PointF(position[0], position[1]));
                    nextX = tertiaryNodes.get(nodeIndex).x;
                    nodeIndex++;
                    if (nodeIndex == tertiaryCount) {
                        break;
                    }
                }
                distance += partLen;
            }
            // Last node appended so scrollToSelected can fall back to it.
            tertiaryCurvePoints.add(new PointF(nodeX, nodeY));
            if (nodeY != dpToPixels(155f)) {
                canvas.drawCircle(nodeX, nodeY, pointRadius, dotPaint);
            }
        }
    }

    private int getHalfAlpha() {
        // Fixed alpha of 128, half of the 0..255 range.
        return 128;
    }

    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Draws in a software layer; everything else here builds the paints, paths, measures,
        // sizes and colors that the draw and data methods depend on.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Get text size and color for labels
        axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisTextPaint.setTextSize(dpToPixels(12f));
        axisTextPaint.setColor(Color.BLACK);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(dpToPixels(12f));
        labelPaint.setColor(CommonUtils.getColor(R.color.blue_21ABC8));

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(dpToPixels(14f));
        titlePaint.setColor(Color.WHITE);
        final Paint.FontMetrics fontMetrics = axisTextPaint.getFontMetrics();
        // Offset that vertically centers text on a line
        textBaselineOffset = (fontMetrics.descent - fontMetrics.ascent) / 2.0f - fontMetrics.descent;
        textSpanHeight = dpToPixels(25f);

        // Room reserved for one axis label, the wider of two sample strings; it pads the left edge
        // and limits label clamping.
        labelWidth = Math.max(axisTextPaint.measureText("888°"),axisTextPaint.measureText("88:88"));


        rowHeight = dpToPixels(30);
        // Get values for popUp window overlay
        popupRect = new RectF();
        cornerRadius = dpToPixels(4f);

        popupPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        popupPaint.setColor(Color.BLACK);
        popupPaint.setAlpha(128);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(dpToPixels(11));
        textPaint.setColor(Color.WHITE);

        rightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightTextPaint.setTextSize(dpToPixels(11));
        rightTextPaint.setColor(Color.WHITE);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        Paint.FontMetrics rightMetrics = rightTextPaint.getFontMetrics();
        // One popup row is the full font height from top to bottom.
        lineHeight = rightMetrics.bottom - rightMetrics.top;
        // This reduces to -rightMetrics.bottom, so text bottoms line up with each row's y; e.g.
        // top -13 and bottom 3.5 give height 16.5 and offset -3.5.
        popupTextOffset = -lineHeight / 2f - rightMetrics.top / 2f - rightMetrics.bottom / 2f;
        textPadding = dpToPixels(4);

        // Four rows (title plus three cities) and padding above and below.
        popupHeight = lineHeight * 4 + textPadding * 2;
        // Popup width comes from a sample string plus three paddings, so longer city names or
        // values can overflow it.
        int width = (int) textPaint.measureText("北京朝阳123");
        popupWidth = width + textPadding * 3;

        maxValue = 1;
        minValue = 0;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAlpha(200);
        linePaint.setStrokeWidth(dpToPixels(1f));

        leftPadding = dpToPixels(5);

        // xStart depends on popupWidth and rowHeight, so both must be set before this line.
        xStart = popupWidth + leftPadding - rowHeight;

        primaryCurvePath = new Path();
        primaryLinePath = new Path();
        primaryLinePath.setFillType(Path.FillType.WINDING);
        primaryLineMeasure = new PathMeasure(primaryLinePath, false);


        primaryCurvePath.setFillType(Path.FillType.WINDING);
        primaryCurveMeasure = new PathMeasure(primaryCurvePath, false);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.BLACK);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(0f);

        gridPath = new Path();

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.GREEN);
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        innerDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerDotPaint.setColor(Color.WHITE);
        innerDotPaint.setStyle(Paint.Style.FILL);

        // In single-line mode the second and third paths and measures are never created, so their
        // draw methods must not run; onDraw checks isSingleLine first.
        if (!isSingleLine()) {
            secondaryCurvePath = new Path();
            tertiaryCurvePath = new Path();
            secondaryCurvePath.setFillType(Path.FillType.WINDING);
            tertiaryCurvePath.setFillType(Path.FillType.WINDING);
            secondaryCurveMeasure = new PathMeasure(secondaryCurvePath, false);
            tertiaryCurveMeasure = new PathMeasure(tertiaryCurvePath, false);

            secondaryLinePath = new Path();
            tertiaryLinePath = new Path();
            secondaryLinePath.setFillType(Path.FillType.WINDING);
            tertiaryLinePath.setFillType(Path.FillType.WINDING);
            secondaryLineMeasure = new PathMeasure(secondaryLinePath, false);
            tertiaryLineMeasure = new PathMeasure(tertiaryLinePath, false);
        }

        pointRadius = dpToPixels(2f);
        innerRadius = dpToPixels(3f);
        dotStrokeWidth = dpToPixels(2f);

        plotTopPadding = dpToPixels(40);
        bottomPadding = dpToPixels(60);
        verticalPadding = dpToPixels(3);

        // A decode failure is swallowed; primaryIcon then stays null and drawPopup skips the
        // popup.
        try {
            primaryIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ico_date);
        } catch (Throwable e) {
        }
        edgePadding = dpToPx(context, 5f);
        nowCalendar = Calendar.getInstance();
        compareCalendar = Calendar.getInstance();

        screenWidth = DeviceTool.getScreenWidth();
        contentHeight = getContext().getResources().getDimension(R.dimen.curve_chart_height);
        // Width for 24 points; setSeries recomputes it for the real count.
        contentWidth = (rowHeight + dpToPixels(1)) * 24 + (xStart + leftPadding) + labelWidth + dpToPixels(1);

        if (isSingleLine()) {
            // Six identical stops per array, so each series' gradient is one solid color.
            primaryColors = new int[]{-15741751, -15741751, -15741751, -15741751, -15741751, -15741751};
        } else {
            primaryColors = new int[]{-9472, -9472, -9472, -9472, -9472, -9472};
            secondaryColors = new int[]{-7602389, -7602389, -7602389, -7602389, -7602389, -7602389};
            tertiaryColors = new int[]{-15478552, -15478552, -15478552, -15478552, -15478552, -15478552};
        }

        // Stop positions for the six colors; the MIRROR mode repeats them beyond the gradient
        // ends.
        gradientPositions = new float[]{0, 0.16f, 0.33f, 0.5f, 0.66f, 0.83f};
        itemSpacing = DeviceTool.getDimension(R.dimen.scroll_bar_margin);

        shadePaint = new Paint();
        shadePaint.setColor(Color.parseColor("#80000000"));

        debugPaint = new Paint();
        debugPaint.setColor(Color.BLUE);
        debugPaint.setStyle(Paint.Style.FILL);

        verticalLinePath = new Path();
        dashedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setColor(Color.BLACK);
        dashedLinePaint.setAlpha(56);
        // Dashes of 5 pixels on and 5 off, starting 1 pixel into the pattern.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f, 5f, 5f}, 1f));
    }

    /**
     * Shows the 24 hour trend; random values are used when aqiHourBean is null
     *
     * @param aqiHourBean 24个小时的
     */
    public void setTrendData(HomePageEntity.TrendList24aqiBean aqiHourBean, AqiScale aqiScale) {
        // A null bean gives 24 random values from 0 to 499 with empty labels; a new Random is made
        // for each point.
        Vector<ChartAxisConfig> primarySeries = null;
        if (aqiHourBean == null) {
            primarySeries = new Vector<>();
            for (int i = 0; i < 24; i++) {
                Random random = new Random();
                int rv = random.nextInt(500);
                final ChartAxisConfig axisConfig = new ChartAxisConfig(i, rv);
                axisConfig.label = "";
                axisConfig.valueText = "" + rv;
                primarySeries.add(axisConfig);
            }
        } else {
            primarySeries = new Vector<>();
            List<HomePageEntity.TrendList24aqiBean.ListBeanX> listBean = aqiHourBean.list;
            for (int i = 0; i < listBean.size(); i++) {
                HomePageEntity.TrendList24aqiBean.ListBeanX listBeanX = listBean.get(i);
                // Empty values plot as 0, and values above aqiScale.maxValue plot at that maximum.
                final float value = Float.parseFloat(listBeanX.value.isEmpty() ? "0" : listBeanX.value);
                ChartAxisConfig axisConfig = new ChartAxisConfig(i, value <= aqiScale.maxValue ? value : aqiScale.maxValue);
                //按小时生成x轴标签
                setHourLabel(axisConfig, i, listBean.size());
                // The popup text keeps the raw value, so "612" with a maximum of 500 plots at 500
                // but still reads 612.
                axisConfig.valueText = listBeanX.value.isEmpty() ? "0" : listBeanX.value;
                primarySeries.add(axisConfig);
            }
        }
        // Listener is told the y range before setSeries changes the scale.
        updateViewport(aqiScale);
        // The trend chart passes null for the other two series.
        setSeries(primarySeries, null, null, aqiScale);
    }

    /**
     * 城市对比的不同时间段数据展示
     *
     * @param indexCompareEntity
     * @param timeType           "12"按月显示，"30"按日显示，其它按小时显示
     */
    public void setCompareData(IndexCompareEntity indexCompareEntity, String timeType, AqiScale aqiScale, List<CityBean> cityPool) {
        cityNames = new ArrayList<>();
        // Names over four characters become their first three plus "...", so a five-character name
        // shows as three plus the ellipsis; four-character names stay whole.
        for (CityBean city : cityPool) {
            if (!TextUtils.isEmpty(city.fcitynameShi)) {
                cityNames.add(city.fcitynameShi.length() > 4 ? city.fcitynameShi.substring(0, 3) + "..." : city.fcitynameShi);
            } else {
                cityNames.add("");
            }

        }
        // Only the first three lists are plotted; further lists are ignored. Empty values are
        // parsed as 0; non-numeric text throws.
        List<IndexCompareEntity.ListBean> listBean = indexCompareEntity.list;
        Vector<ChartAxisConfig> m1Series = null, m2Series = null, m3Series = null;
        float maxAqi = 0;
        for (int i = 0; i < listBean.size(); i++) {
            if (i == 0) {
                m1Series = new Vector<>();
                List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> value = listBean.get(i).getItemByTimeCityList();
                for (int j = 0; j < value.size(); j++) {
                    IndexCompareEntity.ListBean.ItemByTimeCityListBean listBeanX = value.get(j);
                    final float parsed = Float.parseFloat(listBeanX.value.isEmpty() ? "0" : listBeanX.value);
                    final ChartAxisConfig primaryChart = new ChartAxisConfig(j, parsed <= aqiScale.maxValue ? parsed : aqiScale.maxValue);
                    maxAqi = Math.max(maxAqi, primaryChart.value);
                    // "12" means monthly points; the label from the point's own timestamp replaces
                    // the helper's label, while the helper's highlighted flag and text stay.
                    if (isNoonHour(timeType)) {
                        setMonthLabel(primaryChart, j, value.size());
                        primaryChart.label = formatTimestamp(listBeanX.time, "yy.MM");
                    } else {
                        if (isHalfHour(timeType)) {
                            setDayLabel(primaryChart, j, value.size());
                            primaryChart.label = formatTimestamp(listBeanX.time, "MM.dd");
                        } else {
                            setHourLabel(primaryChart, j, value.size());
                            primaryChart.label = formatTimestamp(listBeanX.time, "HH:00");
                        }
                    }

                    // Raw value kept for the popup; an empty string shows as blank rather than
                    // "--".
                    primaryChart.valueText = listBeanX.value;
                    m1Series.add(primaryChart);
                }
            } else if (i == 1) {
                m2Series = new Vector<>();
                List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> value = listBean.get(i).getItemByTimeCityList();
                for (int j = 0; j < value.size(); j++) {
                    IndexCompareEntity.ListBean.ItemByTimeCityListBean listBeanX = value.get(j);
                    final float parsed = Float.parseFloat(listBeanX.value.isEmpty() ? "0" : listBeanX.value);
                    final ChartAxisConfig m2 = new ChartAxisConfig(j, parsed <= aqiScale.maxValue ? parsed : aqiScale.maxValue);
                    maxAqi = Math.max(maxAqi, m2.value);
                    if (isNoonHour(timeType)) {
                        setMonthLabel(m2, j, value.size());
                        m2.label = formatTimestamp(listBeanX.time, "yy.MM");
                    } else {
                        if (isHalfHour(timeType)) {
                            setDayLabel(m2, j, value.size());
                            m2.label = formatTimestamp(listBeanX.time, "MM.dd");
                        } else {
                            setHourLabel(m2, j, value.size());
                            m2.label = formatTimestamp(listBeanX.time, "HH:00");
                        }
                    }
                    m2.valueText = listBeanX.value;
                    m2Series.add(m2);
                }
            } else if (i == 2) {
                m3Series = new Vector<>();
                List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> value = listBean.get(i).getItemByTimeCityList();
                for (int j = 0; j < value.size(); j++) {
                    IndexCompareEntity.ListBean.ItemByTimeCityListBean listBeanX = value.get(j);
                    final float parsed = Float.parseFloat(listBeanX.value.isEmpty() ? "0" : listBeanX.value);
                    final ChartAxisConfig m2 = new ChartAxisConfig(j, parsed <= aqiScale.maxValue ? parsed : aqiScale.maxValue);
                    maxAqi = Math.max(maxAqi, m2.value);
                    if (isNoonHour(timeType)) {
                        setMonthLabel(m2, j, value.size());
                        m2.label = formatTimestamp(listBeanX.time, "yy.MM");
                    } else {
                        if (isHalfHour(timeType)) {
                            setDayLabel(m2, j, value.size());
                            m2.label = formatTimestamp(listBeanX.time, "MM.dd");
                        } else {
                            setHourLabel(m2, j, value.size());
                            m2.label = formatTimestamp(listBeanX.time, "HH:00");
                        }
                    }
                    m2.valueText = listBeanX.value;
                    m3Series.add(m2);
                }
            }
        }

        // Rounds the largest clamped value up to a multiple of ratio. For example, 137 with ratio
        // 50 gives 3 rows and a maximum of 150. All-zero data gives 1 row.
        final int segmentCount = Math.max(1, (int) Math.ceil(maxAqi / aqiScale.ratio));
        final int maxValue = aqiScale.ratio * segmentCount;
        tabRows = segmentCount;
        // The rounded maximum and segment count replace the caller's scale for the viewport and
        // series.
        final AqiScale tempAqiScale = new AqiScale(maxValue, segmentCount);
        updateViewport(tempAqiScale);
        setSeries(m1Series, m2Series, m3Series, tempAqiScale);
        // Tells the listener the scale the chart actually used.
        if (viewListener != null) {
            viewListener.onRangeMeasured(tempAqiScale);
        }
    }


    public void setSeries(Vector<ChartAxisConfig> primarySeries, Vector<ChartAxisConfig> secondarySeries, Vector<ChartAxisConfig> tertiarySeries, AqiScale aqiScale) {
        // Stores the caller's Vector itself, so later changes by the caller show on the next draw.
        this.primarySeries = primarySeries;
        if (this.primarySeries == null) {
            primaryCount = 0;
        } else {
            primaryCount = this.primarySeries.size();
        }
        // Lists are replaced only for a non-empty series; an empty one keeps the old lists, which
        // draw methods skip because they return on a zero count.
        if (primaryCount > 0) {
            primaryCurvePoints = new ArrayList<>(primaryCount);
            primaryNodes = new ArrayList<>(primaryCount);
        }

        // In single-line mode the second and third arguments are ignored and their counts keep
        // their previous values.
        if (!isSingleLine()) {
            this.secondarySeries = secondarySeries;
            this.tertiarySeries = tertiarySeries;
            if (this.secondarySeries == null) {
                secondaryCount = 0;
            } else {
                secondaryCount = this.secondarySeries.size();
            }
            if (this.tertiarySeries == null) {
                tertiaryCount = 0;
            } else {
                tertiaryCount = this.tertiarySeries.size();
            }
            if (secondaryCount > 0) {
                secondaryCurvePoints = new ArrayList<>(secondaryCount);
                secondaryNodes = new ArrayList<>(secondaryCount);
            }
            if (tertiaryCount > 0) {
                tertiaryCurvePoints = new ArrayList<>(tertiaryCount);
                tertiaryNodes = new ArrayList<>(tertiaryCount);
            }
        }

        final int count = (primaryCount > secondaryCount ? primaryCount : secondaryCount)
                > tertiaryCount ? (primaryCount > secondaryCount ? primaryCount : secondaryCount) : tertiaryCount;
        // One column plus 1dp per point, plus left space and a label width; e.g. a 90 px column
        // and 3 px per dp give 93 px per point, 2232 px for 24 points before the extras.
        contentWidth = (rowHeight + dpToPx(getContext(), 1)) * count + (xStart + leftPadding) + labelWidth + dpToPx(getContext(), 1);
        // 宽度限制在 [屏宽 - 边距, 10倍屏宽] 之间
        contentWidth = clamp(screenWidth - itemSpacing, screenWidth * 10f, contentWidth);

        // Lets onMeasure pick up the new content width.
        requestLayout();
        // The y maximum is set before the x step, and both before the redraw that uses them.
        setMaxValue(aqiScale.maxValue);
        computeXScale();
        invalidate();
    }

    public boolean isRealData() {
        return realData;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    private boolean isNoonHour(String timeType) {
        return timeType.equals("12");
    }

    /**
     * @param realData 为true时主曲线以透明度200绘制，否则主曲线透明
     */
    public void setIsRealData(final boolean realData) {
        this.realData = realData;
    }

    public void setIsSingleLine(final boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setTabRows(int tabRows) {
        this.tabRows = tabRows;
        invalidate();
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void scrollToSelected() {
        int count = primaryCount;
        if (count <= secondaryCount) {
            count = secondaryCount;
        }
        Vector<ChartAxisConfig> axisSeries = primaryCount <= secondaryCount ? secondarySeries : primarySeries;
        // Uses the sampled curve points, chosen by the same longest-series rule as the time axis.
        ArrayList<PointF> axisPoints = primaryCount <= secondaryCount ? secondaryCurvePoints : primaryCurvePoints;
        if (count <= tertiaryCount) {
            count = tertiaryCount;
            axisSeries = tertiarySeries;
            axisPoints = tertiaryCurvePoints;
        }

        int fixedIndex;
        // Finds the first point matching the current time, comparing to the whole hour unless that
        // point's selected flag is set; with no match fixedIndex ends at count.
        for (fixedIndex = 0; fixedIndex < count; fixedIndex++) {
            ChartAxisConfig axisconfig = axisSeries.get(fixedIndex);
            if (compareWindowTime(axisconfig.timestamp, axisconfig.selected) == 0) {
                break;
            }
        }

        PointF currentPointF = null;
        if (axisPoints != null && fixedIndex < axisPoints.size()) {
            currentPointF = axisPoints.get(fixedIndex);
        } else if (axisPoints != null && fixedIndex == axisPoints.size()) {
            currentPointF = axisPoints.get(axisPoints.size() - 1);
        }
        if (viewListener != null && currentPointF != null)
            viewListener.onScrolled(currentPointF.x - startX, 0);
    }

    public int getStopX() {
        LogUtils.logJson("Today24HourView", "getStopX " + scrollRange);
        // Inverse of updateSelectionFromX: stepWidth 80, index 6, span 2000 and scrollRange 1000
        // give 240.
        final float temp = (stepWidth * selectedIndex / (endX - startX)) * scrollRange;
        return (int) temp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        if (debugMode) canvas.drawRect(new Rect(0, 0, width, height), shadePaint);


        // Size changes seen at draw time are applied here, since layout may not have reported
        // them.
        if (width != viewWidth || height != viewHeight) {
            onSizeChanged(width, height, width, height);
        }
        // A view narrower than 10 px that has content is sized as if it were contentWidth wide.
        if (width < 10 && contentWidth > width) {
            onSizeChanged((int) contentWidth, height, (int) contentWidth, height);
        }

        clampedScrollX = (startX + currentX);
        clampedScrollX = clamp(startX, endX, clampedScrollX);
        gridPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        // Series go first because they rebuild startX, endX, stepWidth, nodes and gradients; axis
        // labels read the nodes, and the popup is drawn last, on top.
        drawPrimarySeries(canvas);
        if (!isSingleLine()) {
            drawSecondarySeries(canvas);
            drawTertiarySeries(canvas);
        }
        drawTimeAxis(canvas);
        drawGridLines(canvas);
        drawPopup(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize keeps the content size unless the spec limits it: an exact spec wins and an
        // at-most spec caps it.
        final int mw = resolveSize((int) contentWidth, widthMeasureSpec);
        final int mh = resolveSize((int) contentHeight, heightMeasureSpec);
        setMeasuredDimension(mw, mh);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the horizontal offset matters; it selects the nearest point, then triggers a
        // redraw.
        updateSelectionFromX(l);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // The plot bottom leaves room for the label band and bottomPadding.
        plotBottom = viewHeight - textSpanHeight - bottomPadding;
        startPosY = viewHeight - textSpanHeight;
        LogUtils.logWarn("Today24HourView", "mStartPosWindY "+startPosY+" mViewHeight "+viewHeight+" mTextSpanHeight "+textSpanHeight);
        // Update and correct any changes to the Y scale
        updateYScale();
        computeXScale();

        final float itemWidth = getResources().getDimension(R.dimen.body_item_height) + getResources().getDimension(R.dimen.body_item_padding) * 2;
        // Item width comes from the body item height and twice its padding.
        scrollRange = viewWidth - screenWidth + itemWidth;
        LogUtils.logJson("Today24HourView", "onSizeChanged mScrollMaxX " + scrollRange);
        invalidate();
        // Runs before the next draw, so it reads the sampled points from the previous frame;
        // before any draw those lists may be null, and the null guard skips the scroll.
        scrollToSelected();
    }


    public interface ViewListener {
        //y轴绘图范围改变
        void onRangeChanged(float start, float end);

        /**
         * Receives the rounded scale built in setCompareData.
         */
        void onRangeMeasured(AqiScale aqiScale);

        /**
         * Gets the x offset of the current-time point from the curve start; top is always 0.
         */
        void onScrolled(float left, float top);
    }


}
