/*
 * Draws a horizontally scrollable forecast chart with up to three smoothed curves over a band
 * grid, time labels under a baseline, and a popup showing the values at the selected column.
 * setForecastData turns entries into ChartAxisConfig points, rounds the top value up to whole
 * bands, reports the scale to the ChartListener and passes the series to setCurveData.
 * setCurveData sizes the content and requests layout and a redraw. onSizeChanged sets the baseline
 * and the scroll range, and onScrollChanged maps a scroll x to selectedIndex. onDraw must draw the
 * curves first, because they fill the point lists and x extents that the axis, the popup and the
 * scroll helpers read.
 */
package com.lannovel.aqi.ui.widget.curve24;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lannovel.aqi.R;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.HomePageEntity.ForecastAqiData;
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

public class Forecast48HourView extends View {

  /**
   * Shared by every instance. When set, onDraw fills the background with debugPaint, the baseline
   * is stroked with debugTextPaint and each time label gets a translucent box.
   */
  public static boolean debugMode;
  /**
   * Shared by every instance; it is passed to AqiValueProvider.getNoFormatAqiName to pick the
   * pollutant name drawn in the popup header.
   */
  public static int aqiIndex = 1;
  private int viewHeight = 0;
  private int viewWidth = 0;
  /**
   * chartTop is the y where maxValue plots and baselineY is the y where 0 plots. startY sits
   * bottomMargin above baselineY and only feeds updateYScale.
   */
  private float chartTop, maxHeight, labelPadding, topPadding, bottomMargin, startY;
  private float columnWidth, itemSpacing, dotRadius, labelY, textBaselineOffset;
  private Paint labelTextPaint, gridPaint, curvePaint, indicatorPaint, dotPaint, ringPaint,
    popupPaint, popupTextPaint,
    debugPaint, debugTextPaint, labelPaint;
  /**
   * Starts at 1 so the span maxValue - scrollStart, which divides the chart height, is nonzero
   * before setMaxValue runs.
   */
  private float maxValue = 1;
  /**
   * yScale is pixels per value unit. scrollStart is the value at the baseline and is reset to 0 by
   * setMaxValue.
   */
  private float yScale, scrollStart = 0;
  private ChartListener listener;
  private Bitmap indicatorBitmap;
  /**
   * Inset added to the x positions of popup text; drawPopup also adds it to the y of the first
   * row.
   */
  private int contentOffsetX;
  /**
   * The three counts mirror the sizes of the matching vectors and are what the draw loops iterate
   * over.
   */
  private int primaryCount = 0, secondaryCount = 0, tertiaryCount = 0, primaryDotRadius,
    ringRadius;
  /**
   * rowSpacing is the height of one popup row; pointSpacing is the x gap between the first two
   * plotted points.
   */
  private float rowSpacing, baselineY, textSpanHeight, pointSpacing;
  private Vector<ChartAxisConfig> primaryPoints, secondaryPoints, tertiaryPoints;
  /**
   * Positions found by sampling each drawn path near the data x values, filled during drawing;
   * updateScrollPosition scrolls to an entry of primaryDots.
   */
  private ArrayList<PointF> primaryDots, secondaryDots, tertiaryDots;
  /**
   * Raw data positions of each series as plotted on the last draw; drawSelectionDots reads the
   * neighbours of the selection from these.
   */
  private ArrayList<PointF> primaryCurvePoints, secondaryCurvePoints, tertiaryCurvePoints;
  private Path primaryPath, secondaryPath, tertiaryPath, gridPath, indicatorPath;
  /**
   * Colour stops for the vertical curve gradients; gradientPositions is shared by all three
   * series.
   */
  private float[] gradientPositions;
  private int[] primaryColors, secondaryColors, tertiaryColors;
  private LinearGradient primaryGradient, secondaryGradient, tertiaryGradient;
  private PathMeasure primaryMeasure, secondaryMeasure, tertiaryMeasure;
  private ArrayList<String> popupLabels;
  /**
   * Horizontal extent of the plotted curve. Each curve draw overwrites them, so the last series
   * drawn sets them.
   */
  private float lastPointX, firstPointX;
  private int popupWidth, popupCornerRadius, selectedIndex;
  /**
   * scrollOffset is the distance from firstPointX to the selection, derived from the scroll x;
   * maxScrollX is the scroll range set in onSizeChanged.
   */
  private float indicatorMargin, popupHeight, scrollOffset, maxScrollX, currentX;
  /**
   * Number of grid bands between baselineY and chartTop; setForecastData and setTabRows replace
   * the default of 6.
   */
  private int rowCount = 6;
  private boolean realData;
  /**
   * When true, setCurveData ignores the second and third series and onDraw skips their curves.
   */
  public boolean singleLine;
  private RectF popupRect;
  /**
   * Reused by compareTimes on every call instead of allocating calendars.
   */
  private Calendar nowCalendar, pointCalendar;
  private float graphStartX, headerHeight, contentWidth, viewportWidth, leftPadding;

  public Forecast48HourView(Context context) {
    this(context, null);
  }

  public Forecast48HourView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public Forecast48HourView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  /**
   * Arguments are min, then max, then the value, not value first: clamp(10, 20, 25) returns 20 and
   * clamp(10, 20, 5) returns 10.
   */
  private float clamp(float min, float max, float value) {
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }

  /**
   * Uses the reusable calendar fields, so both must exist before the first call. When the current
   * minute is past 55 the hour is bumped first, and the lenient Calendar carries hour 24 into the
   * next day. Without includePointMinutes both sides are cut to the hour, so at 14:57 a point
   * stamped 15:10 compares equal and yields 0; with it the full millisecond values are compared. A
   * negative result means now is earlier.
   */
  private int compareTimes(long pointTime, boolean includePointMinutes) {
    nowCalendar.setTimeInMillis(System.currentTimeMillis());
    pointCalendar.setTimeInMillis(pointTime);
    if (nowCalendar.get(Calendar.MINUTE) > 55) {
      nowCalendar.set(Calendar.HOUR_OF_DAY, nowCalendar.get(Calendar.HOUR_OF_DAY) + 1);
    }
    if (!includePointMinutes) {
      nowCalendar.set(Calendar.MINUTE, 0);
      nowCalendar.set(Calendar.SECOND, 0);
      nowCalendar.set(Calendar.MILLISECOND, 0);
      pointCalendar.set(Calendar.MINUTE, 0);
      pointCalendar.set(Calendar.SECOND, 0);
      pointCalendar.set(Calendar.MILLISECOND, 0);
    }
    return nowCalendar.compareTo(pointCalendar);
  }

  /**
   * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
   */
  private int dpToPx(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * Parses both strings with the same pattern and compares the resulting dates. With HH:mm both
   * fall on the same epoch day, so only the time of day counts: 09:30 against 10:00 gives a
   * negative result. A string that does not match the pattern throws ParseException.
   */
  private int compareTimeStrings(String now, String point, String format) throws Exception {
    SimpleDateFormat dateFormat = new SimpleDateFormat(format);
    Date nowTime = dateFormat.parse(now);
    Date pointTime = dateFormat.parse(point);
    return nowTime.compareTo(pointTime);
  }

  /**
   * Centres a label on pointX. The y is viewHeight minus half of textSpanHeight, plus
   * bottomOffset, and the left edge is clamped between labelPadding/2 and viewWidth -
   * labelPadding/2. With viewHeight 300, textSpanHeight 40, bottomOffset 10, pointX 100 and
   * textWidth 30, it returns (85, 290). A non-positive position, width or offset yields
   * (labelPadding/2, 0). The viewHeight parameter hides the field of the same name.
   */
  private PointF buildPoint(float pointX, float viewHeight, float textWidth,
    float bottomOffset) {
    float minX = labelPadding / 2, maxX = viewWidth - labelPadding / 2f;
    if (pointX <= 0 || textWidth <= 0 || bottomOffset <= 0) {
      return new PointF(minX, 0);
    }
    float y = (viewHeight + viewHeight - textSpanHeight) / 2f + bottomOffset;
    float x = clamp(minX, maxX, pointX - textWidth / 2f);
    return new PointF(x, y);
  }

  private PointF midPoint(PointF pointF1, PointF pointF2) {
    return new PointF((pointF1.x + pointF2.x) / 2, (pointF1.y + pointF2.y) / 2);
  }

  /**
   * Evaluates a quadratic Bézier at curT by interpolating linearly twice, from start pointF1
   * through control mid1 to end mid2. For (0,0), (10,10), (20,0) at 0.5, the two lines give (5,5)
   * and (15,5), and the result is (10,5).
   */
  private PointF curvePoint(PointF pointF1, PointF mid1, PointF mid2, float curT) {
    float lineX_1 = (mid1.x - pointF1.x) * curT + pointF1.x;
    float lineY_1 = (mid1.y - pointF1.y) * curT + pointF1.y;
    float lineX_2 = (mid2.x - mid1.x) * curT + mid1.x;
    float lineY_2 = (mid2.y - mid1.y) * curT + mid1.y;
    float curveX = (lineX_2 - lineX_1) * curT + lineX_1;
    float curveY = (lineY_2 - lineY_1) * curT + lineY_1;
    return new PointF(curveX, curveY);
  }

  /**
   * Makes the value range run from 0 to value and recomputes yScale from it.
   */
  private void setMaxValue(int value) {
    maxValue = value;
    scrollStart = 0;
    updateYScale();
  }

  /**
   * Fixed alpha of 128, half of the 0–255 range.
   */
  private int getHalfAlpha() {
    return 128;
  }

  /**
   * Strokes the baseline across the full width, then labels each primary point at its plotted x.
   * drawPrimaryCurve must already have filled primaryCurvePoints in the same frame, and the labels
   * must be HH:mm strings for the comparison with the current time.
   */
  private void drawTimeAxis(Canvas canvas) {
    gridPath.reset();
    gridPath.moveTo(0, baselineY);
    gridPath.lineTo(viewWidth, baselineY);
    canvas.drawPath(gridPath, debugMode ? debugTextPaint : gridPaint);
    // Holds the last comparison result, starting from -1; a label that fails to parse leaves the
    // previous point's result in place.
    int nowPointIndex = -1;
    for (int i = 0; i < primaryCount; i++) {
      ChartAxisConfig point = primaryPoints.get(i);
      PointF curvePoint = primaryCurvePoints.get(i);
      Log.e("current", point.label);
      String now = new SimpleDateFormat("HH:mm").format(new Date());
      try {
        nowPointIndex = compareTimeStrings(now, point.label, "HH:mm");
      } catch (Exception e) {
        e.printStackTrace();
      }
      // A label equal to the current HH:mm is replaced by the update_at string resource; any other
      // result draws the label itself.
      if (nowPointIndex == 0) {
        drawLabelText(
          canvas,
          curvePoint.x,
          getResources().getString(R.string.update_at));
      }
      if (nowPointIndex < 0 || nowPointIndex > 0) {
        drawLabelText(canvas, curvePoint.x, point.label);
      }
      // Highlighted points, which setTimeLabel marks at midnight, get a vertical line from half of
      // chartTop down to the bottom. Their date text is drawn at baselineY - distance * rowCount,
      // which equals chartTop.
      if (point.highlighted) {
        indicatorPath.reset();
        indicatorPath.moveTo(curvePoint.x, chartTop / 2f);
        indicatorPath.lineTo(curvePoint.x, viewHeight);
        canvas.drawPath(indicatorPath, indicatorPaint);
        float distance = (baselineY - chartTop) / rowCount;
        canvas.drawText(
          point.text,
          contentOffsetX + curvePoint.x,
          baselineY - distance * rowCount,
          labelPaint);
      }
    }
  }

  /**
   * 绘制空气质量指数标签
   *
   * @param canvas 画布
   */
  private void drawAqiLabel(Canvas canvas, float y) {
    String aqiName = AqiValueProvider.getNoFormatAqiName(aqiIndex);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.WHITE);
    paint.setTextSize(toPx(6f));
    int length;
    float labelWidth;
    // For names with digits, the letters are drawn with labelTextPaint and the digits right after
    // them with the smaller 6dp white paint, offset by the measured width of the letters. For
    // PM2.5, "2.5" starts at the width of "PM" plus 1dp. For AQI with exactly 12 primary points, a
    // fixed four-character label is drawn at 9dp, and then labelTextPaint is set to 11dp for the
    // rows drawPopup writes next. CO and any other name are drawn whole.
    switch (aqiName) {
      case "PM2.5":
        canvas.drawText("PM", 0, 2, contentOffsetX + popupRect.left, y + textBaselineOffset,
          labelTextPaint);
        length = (int) labelTextPaint.measureText("PM");
        canvas.drawText("2.5", 0, 3, popupRect.left + contentOffsetX + length + toPx(1f),
          y + textBaselineOffset,
          paint);
        break;
      case "PM10":
        canvas.drawText("PM", 0, 2, contentOffsetX + popupRect.left, y + textBaselineOffset,
          labelTextPaint);
        length = (int) labelTextPaint.measureText("PM");
        canvas.drawText("10", 0, 2, popupRect.left + contentOffsetX + length + toPx(1f),
          y + textBaselineOffset,
          paint);
        break;
      case "SO2":
        canvas.drawText("SO", 0, 2, contentOffsetX + popupRect.left, y + textBaselineOffset,
          labelTextPaint);
        length = (int) labelTextPaint.measureText("SO");
        canvas.drawText("2", 0, 1, popupRect.left + contentOffsetX + length, y + textBaselineOffset,
          paint);
        break;
      case "NO2":
        canvas.drawText("NO", 0, 2, contentOffsetX + popupRect.left, y + textBaselineOffset,
          labelTextPaint);
        length = (int) labelTextPaint.measureText("NO");
        canvas.drawText("2", 0, 1, popupRect.left + contentOffsetX + length, y + textBaselineOffset,
          paint);
        break;
      case "O3":
        canvas.drawText("O", 0, 1, contentOffsetX + popupRect.left, y + textBaselineOffset,
          labelTextPaint);
        length = (int) labelTextPaint.measureText("O");
        canvas.drawText("3", 0, 1, popupRect.left + contentOffsetX + length, y + textBaselineOffset,
          paint);
        break;
      case "AQI":
        if (primaryCount == 12) {
          labelTextPaint.setTextSize(toPx(9f));
          canvas.drawText("综合指数", 0, 4, contentOffsetX + popupRect.left, y + textBaselineOffset,
            labelTextPaint);
          labelTextPaint.setTextSize(toPx(11f));
        } else {
          canvas.drawText(aqiName, 0, aqiName.length(), contentOffsetX + popupRect.left,
            y + textBaselineOffset,
            labelTextPaint);
        }
        break;
      case "CO":
      default:
        canvas.drawText(aqiName, 0, aqiName.length(), contentOffsetX + popupRect.left,
          y + textBaselineOffset,
          labelTextPaint);
        break;
    }
  }

  /**
   * Measures the text and lets buildPoint centre it, so the text is drawn left-aligned from the
   * returned x. In debug mode a translucent box spans the text width from the baseline down to y =
   * 10dp.
   */
  private void drawLabelText(Canvas canvas, float startX, String text) {
    float uiWidth = labelPaint.measureText(text);
    PointF uiPointF = buildPoint(startX, viewHeight, uiWidth, labelY);
    labelPaint.setTextAlign(Paint.Align.LEFT);
    canvas.drawText(text, uiPointF.x, uiPointF.y, labelPaint);
    if (debugMode) {
      debugTextPaint.setAlpha(80);
      canvas.drawRect(
        new RectF(uiPointF.x, uiPointF.y, uiPointF.x + uiWidth, toPx(10f)),
        debugTextPaint);
    }
  }

  private void setTimeLabel(ChartAxisConfig point, int column, int dataCount) {
    Calendar timestamp = Calendar.getInstance();
    // 按数据位置相对当前小时偏移
    int offsetHour = timestamp.get(Calendar.HOUR_OF_DAY) + column - dataCount;
    // The lenient Calendar rolls negative hours into the previous day. At 14:xx with 24 points,
    // column 0 gives hour -10 (14:00 the day before), column 10 gives 00:00 today and column 23
    // gives 13:00 today.
    timestamp.set(Calendar.HOUR_OF_DAY, offsetHour);
    point.label = new SimpleDateFormat("HH:00").format(timestamp.getTime());
    // Midnight points are highlighted and carry the MM.dd date, which drawTimeAxis prints at the
    // top of the chart.
    if (point.label.equals("00:00")) {
      point.highlighted = true;
      point.text = new SimpleDateFormat("MM.dd").format(timestamp.getTime());
    }
  }

  /**
   * 通过指定的坐标选中对应的点
   *
   * @param x 滚动位置
   * @return 是否选中了有效的点
   */
  private boolean updateSelectedIndex(float x) {
    Log.d("Today24HourView", "calculatePopX: " + x);
    // Maps the scroll x to a distance along the curve. With maxScrollX 1000, x 500, a curve span
    // of 2300 and pointSpacing 100, scrollOffset is 1150, and 11.5 + 0.5 truncates to index 12.
    // scrollOffset is stored before the range check, so an out-of-range index still moves the
    // popup x while selectedIndex keeps its old value.
    scrollOffset = (Math.abs(x) / maxScrollX * (lastPointX - firstPointX));
    int index = (int) (scrollOffset / pointSpacing * 1D + 0.5);
    Log.d("Today24HourView", "calculatePopX: " + x + " current index " + index);
    if (index < 0 || index >= primaryCount) {
      return false;
    }
    selectedIndex = index;
    return true;
  }

  /**
   * Picks the selected point and its neighbours from the raw curve points. Where a neighbour is
   * missing at either end, the selected point is repeated, so a lone point is passed three times.
   */
  private void drawSelectionDots(Canvas canvas, float x, ArrayList<PointF> points) {
    if (points.isEmpty()) {
      return;
    }
    int firstIndex, secondIndex, thirdIndex;
    if (selectedIndex == 0) {
      if (points.size() <= 1) {
        firstIndex = selectedIndex;
        secondIndex = selectedIndex;
        thirdIndex = selectedIndex;
        drawSelectionDot(
          canvas,
          points.get(firstIndex),
          points.get(secondIndex),
          points.get(thirdIndex),
          x);
        return;
      }
      firstIndex = selectedIndex;
      secondIndex = selectedIndex;
      thirdIndex = selectedIndex + 1;
      drawSelectionDot(
        canvas,
        points.get(firstIndex),
        points.get(secondIndex),
        points.get(thirdIndex),
        x);
      return;
    }
    if (selectedIndex >= points.size() - 1) {
      firstIndex = selectedIndex - 1;
      secondIndex = selectedIndex;
      thirdIndex = selectedIndex;
      drawSelectionDot(
        canvas,
        points.get(firstIndex),
        points.get(secondIndex),
        points.get(thirdIndex),
        x);
      return;
    }
    firstIndex = selectedIndex - 1;
    secondIndex = selectedIndex;
    thirdIndex = selectedIndex + 1;
    drawSelectionDot(
      canvas,
      points.get(firstIndex),
      points.get(secondIndex),
      points.get(thirdIndex),
      x);
  }

  /**
   * Rebuilds the path segment around the selection. The curve draws join midpoints of neighbouring
   * points with the data point as control, so this segment runs from midpoint(prev, sel) to
   * midpoint(sel, next) with control sel. With equal spacing the control x lies halfway, so x is
   * linear in t and curT is exact. For x values 100, 200 and 300 the ends are 150 and 250, and x
   * 225 gives t = 0.75. The dot and ring use the dotPaint shader set by the caller.
   */
  private void drawSelectionDot(Canvas canvas, PointF lastMidPoint,
    PointF midPoint, PointF curvePoint,
    float unitX) {
    PointF lastMidPoint2 = midPoint(midPoint, lastMidPoint);
    PointF midPoint2 = midPoint(midPoint, curvePoint);
    float curT = (unitX - lastMidPoint2.x) / (midPoint2.x - lastMidPoint2.x);
    canvas.drawCircle(
      unitX,
      curvePoint(lastMidPoint2, midPoint, midPoint2, curT).y,
      primaryDotRadius,
      dotPaint);
    canvas.drawCircle(
      unitX,
      curvePoint(lastMidPoint2, midPoint, midPoint2, curT).y,
      ringRadius,
      ringPaint);
  }

  /**
   * Draws the selection marker: a vertical line at the selected x, a rounded box above chartTop
   * with the pollutant name and time, one row per popupLabels entry, and dots on each curve at
   * that x. It returns early when labels are missing, indicatorBitmap is missing or recycled, or
   * selectedIndex is beyond any of the three series.
   */
  private void drawPopup(Canvas canvas) {
    if (popupLabels == null || indicatorBitmap == null || indicatorBitmap.isRecycled()) {
      return;
    }
    if (primaryPoints == null
      || primaryPoints.isEmpty()
      || selectedIndex >= primaryPoints.size()
      || selectedIndex >= secondaryPoints.size()
      || selectedIndex >= tertiaryPoints.size()) {
      return;
    }
    // The popup x follows the scroll offset but stays within the plotted curve.
    float popX = clamp(firstPointX, lastPointX, scrollOffset + firstPointX);
    // Only the bitmap's height is used: the box top sits that height plus two margins above
    // chartTop.
    float top = chartTop - indicatorBitmap.getHeight() - indicatorMargin * 2;
    indicatorPath.reset();
    indicatorPath.moveTo(popX, chartTop / 2f);
    indicatorPath.lineTo(popX, viewHeight);
    canvas.drawPath(indicatorPath, indicatorPaint);
    popupRect.left = popX + contentOffsetX;
    popupRect.top = top;
    popupRect.right = popupRect.left + popupWidth;
    popupRect.bottom = popupRect.top + popupHeight;
    canvas.drawRoundRect(popupRect, popupCornerRadius, popupCornerRadius, popupPaint);
    // Works out to popX + popupWidth, because popupRect.left already includes contentOffsetX.
    float rightX = popupRect.left + popupWidth - contentOffsetX;
    float y = top + rowSpacing + contentOffsetX;
    drawAqiLabel(canvas, y);
    ChartAxisConfig point = primaryPoints.get(selectedIndex);
    canvas.drawText(point.label, rightX, textBaselineOffset + y,
      popupTextPaint);
    y += rowSpacing;
    // Rows 0, 1 and 2 show the value of the primary, secondary and tertiary series at the
    // selection; any further label gets no value.
    for (int i = 0; i < popupLabels.size(); i++) {
      canvas.drawText(popupLabels.get(i), contentOffsetX + popupRect.left,
        textBaselineOffset + y, labelTextPaint);
      switch (i) {
        case 0:
          point = primaryPoints.get(selectedIndex);
          canvas.drawText(point.valueText, rightX, textBaselineOffset + y, popupTextPaint);
          break;
        case 1:
          point = secondaryPoints.get(selectedIndex);
          canvas.drawText(point.valueText, rightX, textBaselineOffset + y, popupTextPaint);
          break;
        case 2:
          point = tertiaryPoints.get(selectedIndex);
          canvas.drawText(point.valueText, rightX, textBaselineOffset + y, popupTextPaint);
          break;
        default:
          break;
      }
      y += rowSpacing;
    }
    // Each series' gradient from its last draw is put on dotPaint before its dots are drawn, so
    // each marker matches its curve colour.
    dotPaint.setShader(primaryGradient);
    drawSelectionDots(canvas, popX, primaryCurvePoints);
    dotPaint.setShader(secondaryGradient);
    drawSelectionDots(canvas, popX, secondaryCurvePoints);
    dotPaint.setShader(tertiaryGradient);
    drawSelectionDots(canvas, popX, tertiaryCurvePoints);
  }

  /**
   * Splits the chart height into scale.minValue bands, truncated to an int, and reports positions
   * half a band beyond the top and bottom. With baselineY 240, chartTop 40 and minValue 4,
   * lineHeight is 50, so onScrolled gets 40 - 25 = 15 and textSpanHeight + 25. The bottomMargin
   * set here only affects startY on the next onSizeChanged.
   */
  private void updateLayoutScale(AqiScale scale) {
    // 计算更新画布高度
    int lineHeight = (int) ((baselineY - chartTop) / scale.minValue);
    bottomMargin = dpToPx(getContext(), 10);
    if (listener != null) {
      listener.onScrolled(chartTop - lineHeight / 2, textSpanHeight + lineHeight / 2);
    }
  }

  /**
   * Gives each primary point an equal column of the width left after graphStartX and headerHeight.
   * With viewWidth 1000, headerHeight 40 and graphStartX 60, 24 points get 37.5 each.
   */
  private void updateLayout() {
    graphStartX = topPadding + labelPadding;
    columnWidth = (viewWidth - (headerHeight + graphStartX)) / primaryCount;
  }

  /**
   * A zero span is replaced by 1. The curve draws compute yScale again from baselineY rather than
   * startY, so this value only lasts until the next draw.
   */
  private void updateYScale() {
    float valueSpan = maxValue - scrollStart;
    if (valueSpan == 0) {
      valueSpan = 1;
    }
    yScale = (startY - chartTop) / valueSpan;
  }

  /**
   * Builds the path and draws the curve, its data dots and the last point. It also fills
   * primaryCurvePoints, primaryDots, firstPointX, lastPointX and pointSpacing for the later steps
   * of onDraw.
   */
  private void drawPrimaryCurve(Canvas canvas) {
    if (primaryCount <= 0) {
      return;
    }
    yScale = (baselineY - chartTop) / (maxValue - scrollStart);
    // 线性从画布底部渐变色从AQI段色到终点在画布顶部。一边转置图像填充的方式
    primaryGradient = new LinearGradient(
      0,
      baselineY,
      0,
      chartTop,
      primaryColors,
      gradientPositions,
      Shader.TileMode.MIRROR);
    curvePaint.setShader(primaryGradient);
    float[] curvePos = {0, 0};
    //线条
    primaryPath.reset(); // 重置路径
    if (primaryCount > 0) {
      primaryDots.clear();
      primaryCurvePoints.clear();
    }
    float stopX = 0, stopY = 0;
    float lastMidX = 0, lastMidY = 0;
    float lastX = 0, lastY = 0;
    // 利用上次加入的点和此次加入的点的中点去做贝塞尔曲线的控制点
    for (int i = 0; i < primaryCount; i++) {
      ChartAxisConfig point = primaryPoints.get(i);
      // x is point.index in column units. y maps value maxValue to chartTop and 0 to baselineY:
      // with chartTop 40, baselineY 240 and maxValue 200, yScale is 1 and a value of 50 lands at
      // 190.
      stopX = graphStartX + point.index * columnWidth;
      stopY = (maxValue - point.value) * yScale;
      stopY += chartTop;
      if (i == 0) {
        // 将路径起点移到(x,y)坐标位置
        primaryPath.moveTo(stopX, stopY); // 这里开启始绘点
        firstPointX = stopX;
      } else {
        // 二次贝塞尔曲线
        if (i == 1) {
          // Spacing is taken from the first two points only, so updateSelectedIndex and getStopX
          // treat every gap as this one.
          pointSpacing = stopX - lastX;
        }
        // 当前点和上一个点的中点
        lastMidX = (stopX + lastX) / 2;
        lastMidY = (stopY + lastY) / 2;
        // 参数1和2为此次绘制控制点的坐标值，如果在实际绘制中，需要绘制的是折线，那么，这里指的就是转折点坐标值。然后
        // 依靠一个确定的公式根据控制点算出实际绘制的曲线的数据，然后绘制（有点像函数拟合）
        // 而参数3和4则是曲线的终点
        primaryPath.quadTo(lastX, lastY, lastMidX, lastMidY);
      }
      // The raw data position is stored apart from the path, which passes only through the first
      // point and the midpoints.
      primaryCurvePoints.add(new PointF(stopX, stopY));
      lastX = stopX;
      lastY = stopY;
    }
    if (primaryCount > 0) {
      // 如果当前最后一个点的x, 大于上一个点的中点x
      if (lastX > lastMidX) {
        // The closing straight segment reaches the last data point; without it the path would end
        // at the last midpoint.
        primaryPath.lineTo(lastX, lastY);
        lastPointX = lastX;
      } else {
        lastPointX = lastMidX;
      }
      // When the data is not real, alpha 0 hides the line while the dots are still drawn. The
      // secondary and tertiary curves reuse curvePaint and inherit this alpha.
      if (isRealData()) {
        curvePaint.setAlpha(200);
      } else {
        curvePaint.setAlpha(0);
      }
      dotPaint.setShader(primaryGradient);
      canvas.drawPath(primaryPath, curvePaint);
      // 绘制最后一个点
      canvas.drawCircle(lastX, lastY, dotRadius, dotPaint);
      // 因为要加上画第一个点， 所以其他的点都要向左移动， 但第一个和最后一个点都保留。
      // 所以用这个方法计算其他的点, 不过最后还要补画上最后一个点
      primaryMeasure.setPath(primaryPath, false); //用于获取曲线上的位置，第2参数代表是否闭合
      float curveLength = primaryMeasure.getLength(); // 获取曲线的长度
      // Gives about one sample per screen pixel of path length. A sample counts as a data dot when
      // its x is within half a step of the next target x.
      float step = curveLength / DeviceTool.getScreenWidth();
      float paddingPos = step / 2;
      float nextX = primaryCurvePoints.get(0).x; // 第一个点
      // 利用移动控制点获得下一点，当移到终点的时候直接将终点加入集合
      int filtered = 1;
      for (float distance = 0; distance < curveLength; distance += step) {
        primaryMeasure.getPosTan(distance, curvePos, null); //调用这个来获取一段路径的位置(多次重复调用)
        // 差值小于半个步长
        if (Math.abs(curvePos[0] - nextX) < paddingPos) {
          // 如果找到合适的点则绘制该点
          canvas.drawCircle(curvePos[0], curvePos[1], dotRadius, dotPaint);
          primaryDots.add(new PointF(curvePos[0], curvePos[1]));
          // Targets advance through primaryCurvePoints. The loop stops once the second-to-last
          // point is matched, so the last point is added after the loop.
          nextX = primaryCurvePoints.get(filtered++).x; // 记录下一个点的x
          if (filtered == primaryCount) { // 如果所有线条点绘制完成就退出
            break;
          }
        }
      }
      primaryDots.add(new PointF(lastX, lastY));
      canvas.drawCircle(lastX, lastY, dotRadius, dotPaint);
    }
  }

  /**
   * Builds the second series the same way as drawPrimaryCurve, without setting an alpha of its
   * own. When it has points, it overwrites firstPointX, lastPointX and pointSpacing.
   */
  private void drawSecondaryCurve(Canvas canvas) {
    if (secondaryCount <= 0) {
      return;
    }
    yScale = (baselineY - chartTop) / (maxValue - scrollStart);
    secondaryGradient = new LinearGradient(
      0,
      baselineY,
      0,
      chartTop,
      secondaryColors,
      gradientPositions,
      Shader.TileMode.MIRROR);
    curvePaint.setShader(secondaryGradient);
    float[] curvePos = {0, 0};
    secondaryPath.reset();
    if (secondaryCount > 0) {
      secondaryDots.clear();
      secondaryCurvePoints.clear();
    }
    float stopX = 0, stopY = 0;
    float lastMidX = 0, lastMidY = 0;
    float lastX = 0, lastY = 0;
    for (int i = 0; i < secondaryCount; i++) {
      ChartAxisConfig point = secondaryPoints.get(i);
      stopX = graphStartX + point.index * columnWidth;
      stopY = (maxValue - point.value) * yScale;
      stopY += chartTop;
      if (i == 0) {
        secondaryPath.moveTo(stopX, stopY);
        firstPointX = stopX;
      } else {
        if (i == 1) {
          pointSpacing = stopX - lastX;
        }
        lastMidX = (stopX + lastX) / 2;
        lastMidY = (stopY + lastY) / 2;
        secondaryPath.quadTo(lastX, lastY, lastMidX, lastMidY);
      }
      secondaryCurvePoints.add(new PointF(stopX, stopY));
      lastX = stopX;
      lastY = stopY;
    }
    if (secondaryCount > 0) {
      if (lastX > lastMidX) {
        secondaryPath.lineTo(lastX, lastY);
        lastPointX = lastX;
      } else {
        lastPointX = lastMidX;
      }
      dotPaint.setShader(secondaryGradient);
      canvas.drawPath(secondaryPath, curvePaint);
      canvas.drawCircle(lastX, lastY, dotRadius, dotPaint);
      secondaryMeasure.setPath(secondaryPath, false);
      float curveLength = secondaryMeasure.getLength();
      float step = curveLength / DeviceTool.getScreenWidth();
      float paddingPos = step / 2;
      float nextX = secondaryCurvePoints.get(0).x;
      int filtered = 1;
      for (float distance = 0; distance < curveLength; distance += step) {
        secondaryMeasure.getPosTan(distance, curvePos, null);
        if (Math.abs(curvePos[0] - nextX) < paddingPos) {
          canvas.drawCircle(curvePos[0], curvePos[1], dotRadius, dotPaint);
          secondaryDots.add(new PointF(curvePos[0], curvePos[1]));
          nextX = secondaryCurvePoints.get(filtered++).x;
          if (filtered == secondaryCount) {
            break;
          }
        }
      }
      secondaryDots.add(new PointF(lastX, lastY));
      canvas.drawCircle(lastX, lastY, dotRadius, dotPaint);
    }
  }

  /**
   * Builds the third series the same way. In multi-line mode it runs last, so when it has points,
   * its first and last x values are the ones the popup and the scroll mapping use.
   */
  private void drawTertiaryCurve(Canvas canvas) {
    if (tertiaryCount <= 0) {
      return;
    }
    yScale = (baselineY - chartTop) / (maxValue - scrollStart);
    tertiaryGradient = new LinearGradient(
      0,
      baselineY,
      0,
      chartTop,
      tertiaryColors,
      gradientPositions,
      Shader.TileMode.MIRROR);
    curvePaint.setShader(tertiaryGradient);
    float[] curvePos = {0, 0};
    tertiaryPath.reset();
    if (tertiaryCount > 0) {
      tertiaryDots.clear();
      tertiaryCurvePoints.clear();
    }
    float stopX = 0, stopY = 0;
    float lastMidX = 0, lastMidY = 0;
    float lastX = 0, lastY = 0;
    for (int i = 0; i < tertiaryCount; i++) {
      ChartAxisConfig point = tertiaryPoints.get(i);
      stopX = graphStartX + point.index * columnWidth;
      stopY = (maxValue - point.value) * yScale;
      stopY += chartTop;
      if (i == 0) {
        tertiaryPath.moveTo(stopX, stopY);
        firstPointX = stopX;
      } else {
        if (i == 1) {
          pointSpacing = stopX - lastX;
        }
        lastMidX = (stopX + lastX) / 2;
        lastMidY = (stopY + lastY) / 2;
        tertiaryPath.quadTo(lastX, lastY, lastMidX, lastMidY);
      }
      tertiaryCurvePoints.add(new PointF(stopX, stopY));
      lastX = stopX;
      lastY = stopY;
    }
    if (tertiaryCount > 0) {
      if (lastX > lastMidX) {
        tertiaryPath.lineTo(lastX, lastY);
        lastPointX = lastX;
      } else {
        lastPointX = lastMidX;
      }
      dotPaint.setShader(tertiaryGradient);
      canvas.drawPath(tertiaryPath, curvePaint);
      canvas.drawCircle(lastX, lastY, dotRadius, dotPaint);
      tertiaryMeasure.setPath(tertiaryPath, false);
      float curveLength = tertiaryMeasure.getLength();
      float step = curveLength / DeviceTool.getScreenWidth();
      float paddingPos = step / 2;
      float nextX = tertiaryCurvePoints.get(0).x;
      int filtered = 1;
      for (float distance = 0; distance < curveLength; distance += step) {
        tertiaryMeasure.getPosTan(distance, curvePos, null);
        if (Math.abs(curvePos[0] - nextX) < paddingPos) {
          canvas.drawCircle(curvePos[0], curvePos[1], dotRadius, dotPaint);
          tertiaryDots.add(new PointF(curvePos[0], curvePos[1]));
          nextX = tertiaryCurvePoints.get(filtered++).x;
          if (filtered == tertiaryCount) {
            break;
          }
        }
      }
      tertiaryDots.add(new PointF(lastX, lastY));
      canvas.drawCircle(lastX, lastY, dotRadius, dotPaint);
    }
  }


  /**
   * Same rounding as dpToPx, using the view's own context.
   */
  private int toPx(float dp) {
    return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * Draws rowCount + 1 horizontal lines from baselineY up to chartTop, spaced (baselineY -
   * chartTop) / rowCount apart, plus a vertical line at x = 0. The alpha of 12 is set on the
   * shared gridPaint and stays on it for later uses.
   */
  private void drawGrid(Canvas canvas) {
    //drawGrid
    float distance = (baselineY - chartTop) / rowCount;
    float rowY = baselineY;
    for (int i = 0; i <= rowCount; i++) {
      gridPaint.setAlpha(12);
      gridPath.reset();
      gridPath.moveTo(0, rowY);
      gridPath.lineTo(viewWidth, rowY);
      canvas.drawPath(gridPath, gridPaint);
      rowY -= distance;
    }
    canvas.drawLine(0, baselineY, 0, chartTop, gridPaint);
  }


  /**
   * 重新设置用于计算的数据集
   *
   * @param primaryPoints 主曲线数据
   * @param scale         指数维度的数值属性
   */
  public void setCurveData(Vector<ChartAxisConfig> primaryPoints,
    Vector<ChartAxisConfig> secondaryPoints, Vector<ChartAxisConfig> tertiaryPoints,
    AqiScale scale) {
    // Point lists are reallocated only for a non-empty series, so empty input leaves the previous
    // lists in place.
    this.primaryPoints = primaryPoints;
    if (this.primaryPoints == null) {
      primaryCount = 0;
    } else {
      primaryCount = this.primaryPoints.size();
    }
    if (primaryCount > 0) {
      primaryDots = new ArrayList<>(primaryCount);
      primaryCurvePoints = new ArrayList<>(primaryCount);
    }
    // In single-line mode the second and third series and their counts are left as they were.
    if (!isSingleLine()) {
      this.secondaryPoints = secondaryPoints;
      this.tertiaryPoints = tertiaryPoints;
      if (this.secondaryPoints == null) {
        secondaryCount = 0;
      } else {
        secondaryCount = this.secondaryPoints.size();
      }
      if (this.tertiaryPoints == null) {
        tertiaryCount = 0;
      } else {
        tertiaryCount = this.tertiaryPoints.size();
      }
      if (secondaryCount > 0) {
        secondaryDots = new ArrayList<>(secondaryCount);
        secondaryCurvePoints = new ArrayList<>(secondaryCount);
      }
      if (tertiaryCount > 0) {
        tertiaryDots = new ArrayList<>(tertiaryCount);
        tertiaryCurvePoints = new ArrayList<>(tertiaryCount);
      }
    }
    // 是曲线的有效长度
    contentWidth = (itemSpacing + dpToPx(getContext(), 1)) * primaryCount
      + (headerHeight + topPadding) + labelPadding
      + dpToPx(getContext(), 1);
    // 将内容宽度限制在 viewportWidth - leftPadding 与 10 倍 viewportWidth 之间
    contentWidth = clamp(viewportWidth - leftPadding, viewportWidth * 10f, contentWidth);
    // requestLayout lets onMeasure pick up the new contentWidth. updateLayout then recomputes
    // columnWidth for the new point count using the current viewWidth.
    requestLayout();
    setMaxValue(scale.maxValue);
    updateLayout();
    // 触发ui绘制
    invalidate();
  }

  public boolean isRealData() {
    return realData;
  }

  public boolean isSingleLine() {
    return singleLine;
  }

  /**
   * 查找当前时间对应的点，并通知监听器滚动到该点的位置
   * {@link #updateSelectedIndex(float)}
   */
  public void updateScrollPosition() {
    // Needs primaryDots from an earlier draw. It looks for the first point whose hour matches now,
    // or whose exact time matches when point.selected is set; if none matches, findIndex ends at
    // primaryCount.
    if (primaryCount > 0 && primaryDots != null && !primaryDots.isEmpty()) {
      int findIndex;
      for (findIndex = 0; findIndex < primaryCount; findIndex++) {
        ChartAxisConfig point = primaryPoints.get(findIndex);
        if (compareTimes(point.timestamp, point.selected) == 0) {
          break;
        }
      }
      PointF targetDot = null;
      if (primaryDots != null && findIndex < primaryDots.size()) {
        targetDot = primaryDots.get(findIndex);
      } else if (primaryDots != null && findIndex == primaryDots.size()) {
        // An index equal to the dot count falls back to the last dot.
        targetDot = primaryDots.get(primaryDots.size() - 1);
      }
      if (listener != null && targetDot != null) {
        // The listener gets the dot's distance from the first point, with 0 as the second
        // argument.
        listener.onScrollFinished(targetDot.x - firstPointX, 0);
      }
    }
  }

  /**
   * Builds one point per entry at column i, taking its value text and label from the entry. The
   * label set by setTimeLabel is replaced, but its midnight highlight and date stay.
   */
  public void setForecastData(List<ForecastAqiData> points, AqiScale scale) {
    Vector<ChartAxisConfig> originPoints = new Vector<>();
    float maxSegmentCount = 0;
    if (points != null && !points.isEmpty()) {
      for (int i = 0; i < points.size(); i++) {
        ForecastAqiData entity = points.get(i);
        int position = i;
        // A non-numeric aqi throws NumberFormatException. Values above scale.maxValue are capped
        // to it, and so is NaN, which fails the <= test.
        float aqi = Float.parseFloat(entity.aqi);
        if (!(aqi <= scale.maxValue)) {
          aqi = scale.maxValue;
        }
        ChartAxisConfig point = new ChartAxisConfig(position, aqi);
        maxSegmentCount = Math.max(maxSegmentCount, point.value);
        setTimeLabel(point, i, points.size());
        point.valueText = entity.aqi;
        point.label = entity.time;
        originPoints.add(point);
      }
    } else {
      // Without data, 24 random placeholder points are drawn. maxSegmentCount stays 0 here, so
      // one row and a maximum of scale.ratio come out.
      int count = 24;
      for (int i = 0; i < count; i++) {
        int value = new Random().nextInt(500);
        ChartAxisConfig point = new ChartAxisConfig(i, value);
        point.label = "";
        point.valueText = value + "";
        originPoints.add(point);
      }
    }

    // Rounds the top up to whole bands of scale.ratio: a maximum of 137 with ratio 50 gives
    // ceil(2.74) = 3 rows and a maxValue of 150.
    int rowCount = Math.max(1, (int) Math.ceil(maxSegmentCount / scale.ratio));
    int maxValue = rowCount * scale.ratio;
    this.rowCount = rowCount;
    // The derived scale goes first to updateLayoutScale, then to setCurveData with no second or
    // third series, and last to onMetricsChanged. In multi-line mode the null series drop the
    // second and third counts to 0.
    final AqiScale aqiScale = new AqiScale(maxValue, rowCount);
    updateLayoutScale(aqiScale);
    // 更新当前的渲染数据
    setCurveData(originPoints, null, null, aqiScale);
    if (listener != null) {
      listener.onMetricsChanged(aqiScale);
    }
  }

  /**
   * Inverse of updateSelectedIndex: the selected point's offset as a share of the curve span,
   * scaled to maxScrollX. Index 12, spacing 100, span 2300 and maxScrollX 1000 give 1200 / 2300 *
   * 1000 = 521.7, which truncates to 521.
   */
  public int getStopX() {
    LogUtils.logJson("Today24HourView", "getStopX " + maxScrollX);
    return (int) (selectedIndex * pointSpacing / (lastPointX - firstPointX) * maxScrollX);
  }

  /**
   * Draws the curves first, because the time axis, grid and popup depend on the positions they
   * compute. It then draws the axis labels, the grid over the curves, and the popup on top.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int viewHomeMaxHeight = getHeight();
    int viewHomeMaxWidth = getWidth();
    if (debugMode) {
      // 调试模式下绘制背景
      canvas.drawRect(new Rect(0, 0, viewHomeMaxWidth, viewHomeMaxHeight), debugPaint);
    }
    if (viewHomeMaxWidth != viewWidth || viewHomeMaxHeight != viewHeight) {
      // 尺寸变化时重新计算布局
      onSizeChanged(viewHomeMaxWidth, viewHomeMaxHeight, viewHomeMaxWidth, viewHomeMaxHeight);
    }
    // 如果当前画布的可视宽度特别窄限制
    if (viewHomeMaxWidth < 10 && contentWidth > viewHomeMaxWidth) {
      // A view narrower than 10px with wider content is laid out as if it were contentWidth wide.
      int width = (int) contentWidth;
      onSizeChanged(width, viewHomeMaxHeight, width, viewHomeMaxHeight);
    }
    currentX = scrollOffset + firstPointX;
    currentX = clamp(firstPointX, lastPointX, currentX);
    this.gridPaint.setStyle(Paint.Style.STROKE);
    this.curvePaint.setStyle(Paint.Style.STROKE);
    drawPrimaryCurve(canvas);
    if (!isSingleLine()) {
      drawSecondaryCurve(canvas);
      drawTertiaryCurve(canvas);
    }
    drawTimeAxis(canvas);
    drawGrid(canvas);
    drawPopup(canvas);
  }

  /**
   * Width comes from contentWidth and height from maxHeight, each resolved against the parent's
   * spec; this replaces the dimensions set by the super call.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(
      View.resolveSize((int) contentWidth, widthMeasureSpec),
      View.resolveSize((int) maxHeight, heightMeasureSpec));
  }

  /**
   * Turns the scroll x into a selection and redraws. An x that maps outside the points keeps the
   * previous selectedIndex.
   */
  @Override
  public void onScrollChanged(int scrollX, int scrollY, int oldl, int oldt) {
    updateSelectedIndex(scrollX);
    invalidate();
  }

  /**
   * With viewHeight 300, textSpanHeight 40 and bottomMargin 20, baselineY is 260 and startY is
   * 240. The scroll range is the width beyond the viewport plus one dot and two label paddings.
   * updateScrollPosition then reports the target using dots from the previous draw.
   */
  @Override
  protected void onSizeChanged(int width, int height, int lastWidth, int lastHeight) {
    super.onSizeChanged(width, height, lastWidth, lastHeight);
    viewHeight = height;
    viewWidth = width;
    startY = viewHeight - textSpanHeight - bottomMargin;
    baselineY = viewHeight - textSpanHeight;
    LogUtils.logWarn("Today24HourView", "mStartPosWindY "
      + baselineY
      + " mViewHeight "
      + viewHeight
      + " mTextSpanHeight "
      + textSpanHeight);
    updateYScale();
    updateLayout();
    float dotAndPadding = getResources().getDimension(R.dimen.curve_position_dot_size)
      + getResources().getDimension(R.dimen.curve_position_label_padding) * 2;
    maxScrollX = viewWidth - viewportWidth + dotAndPadding;
    LogUtils.logJson("Today24HourView", "onSizeChanged mScrollMaxX " + maxScrollX);
    invalidate();
    updateScrollPosition();
  }

  public void setIsRealData(boolean realData) {
    this.realData = realData;
  }

  public void setIsSingleLine(boolean isSingleLine) {
    this.singleLine = isSingleLine;
  }

  /**
   * Replaces the band count used by the grid and the axis; the next setForecastData overwrites it.
   */
  public void setTabRows(int rows) {
    rowCount = rows;
    invalidate();
  }

  public void setViewListener(ChartListener listener) {
    this.listener = listener;
  }

  /**
   * onScrolled receives the vertical positions from updateLayoutScale, and onMetricsChanged
   * receives the scale built in setForecastData. onScrollFinished receives the horizontal offset
   * of the current-time dot, always with 0 as the second value.
   */
  public interface ChartListener {

    void onScrolled(float y, float top);

    void onMetricsChanged(AqiScale scale);

    void onScrollFinished(float scrollX, float signY);
  }
}
