/*
 * The chart's width grows with the data, a left margin plus one column per point and never less
 * than the offered width, so the scroller can pan across it. setData and setAqiType recompute the
 * axis maximum and grade count through AxisScaleHelper before redrawing, and onDraw maps each
 * value into the band between topBlank and bottomBlank.
 */
package com.lannovel.aqi.ui.widget.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lannovel.aqi.index.entity.AqiType;

import java.util.ArrayList;
import java.util.List;

/**
 * Trend chart inside a horizontal scroller: one column per point, drawn as a line (chart type 0)
 * or bars (any other type) in each point's level colour, with the time labels underneath. The
 * axis comes from AxisScaleHelper, so the grid matches TrendYAxisView, which reads the content
 * height, grade count and bottom blank from here.
 */
public class TrendChartView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * itemWidth is the column given to each point; topBlank leaves room above the highest value
     * and bottomBlank holds the time labels.
     */
    private final int itemWidth = dpToPx(40);
    private final int leftMargin = dpToPx(36);
    private final int topBlank = dpToPx(16);
    private final int bottomBlank = dpToPx(24);
    private List<TrendPoint> data = new ArrayList<>();
    private AqiType aqiType;
    private boolean select;
    /**
     * axisMax starts at 100 and gradeCount at 2 until the first setAqiType or setData call
     * recomputes them.
     */
    private float axisMax = 100;
    private int gradeCount = 2;
    private int chartType;

    public TrendChartView(Context context) {
        this(context, null);
    }

    public TrendChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(2));
        linePaint.setColor(Color.WHITE);
        labelPaint.setColor(Color.parseColor("#465261"));
        labelPaint.setTextSize(dpToPx(10));
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAqiType(AqiType type, boolean select) {
        this.aqiType = type;
        this.select = select;
        updateAxis();
        invalidate();
    }

    public void setData(List<TrendPoint> data, AqiType type, boolean select) {
        // A null list is replaced by an empty one, so onMeasure and onDraw can always read its
        // size.
        this.data = data == null ? new ArrayList<TrendPoint>() : data;
        setAqiType(type, select);
        // requestLayout is needed because the measured width depends on the number of points.
        requestLayout();
    }

    /**
     * 0, 1 and 2 (72 hours, 30 days, 12 months) all show the labels as the server gives them.
     */
    public void setTimeType(int timeType) {
        invalidate();
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
        invalidate();
    }

    public int getLeftMarginSize() {
        return leftMargin;
    }

    public int getChartContentHeight() {
        return Math.max(0, getHeight() - topBlank - bottomBlank);
    }

    public int getGradeCount() {
        return gradeCount;
    }

    public int getBottomBlankSize() {
        return bottomBlank;
    }

    /**
     * The chart scrolls with its parent and has nothing of its own to move.
     */
    public void onScrolled(int oldl, int oldt, int l, int t) {
        invalidate();
    }

    private void updateAxis() {
        // Without an AQI type, the axis is computed for type 1.
        int type = aqiType == null ? 1 : aqiType.value;
        axisMax = AxisScaleHelper.computeAxisMax(type, select, data);
        // At least two grades are kept, even when the helper returns a smaller step.
        gradeCount = Math.max(2, AxisScaleHelper.getGridStep());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = leftMargin + data.size() * itemWidth;
        // With an unspecified height, as inside a scroller, the chart takes 200dp; otherwise it
        // takes the size the spec gives.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? dpToPx(200)
                : MeasureSpec.getSize(heightMeasureSpec);
        // For example, 10 points need 36dp + 10 × 40dp = 436dp; when the offered width is larger,
        // that width is used instead.
        setMeasuredDimension(Math.max(width, MeasureSpec.getSize(widthMeasureSpec)), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentHeight = getChartContentHeight();
        float baseY = getHeight() - bottomBlank;
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            TrendPoint point = data.get(i);
            float x = leftMargin + itemWidth * i + itemWidth / 2f;
            // Values above axisMax are clamped to the top of the band; with axisMax 200 and a
            // content height of 100px, a value of 50 sits 25px above baseY. Each value must be a
            // numeric string for parseFloat.
            float y = baseY - Math.min(Float.parseFloat(point.getValue()), axisMax) / axisMax * contentHeight;
            pointPaint.setColor(point.getColorLevel());
            // Line mode joins the points into one path and marks each with a 3dp dot; bar mode
            // draws a bar half a column wide from the value down to the baseline.
            if (chartType == 0) {
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, dpToPx(3), pointPaint);
            } else {
                canvas.drawRect(x - itemWidth / 4f, y, x + itemWidth / 4f, baseY, pointPaint);
            }
            // A null label is drawn as empty text; labels sit 8dp above the bottom edge, inside
            // the bottom blank.
            canvas.drawText(point.getTimeLabel() == null ? "" : point.getTimeLabel(), x, getHeight() - dpToPx(8), labelPaint);
        }
        if (chartType == 0) {
            // The path is stroked after the loop, so the white line lies over the dots.
            canvas.drawPath(path, linePaint);
        }
    }

    /**
     * The cast truncates, so fractional pixel sizes round down.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
