/*
 * Custom view that draws a radar chart with one axis per RadarItem and three overlaid data series.
 * setDataList stores the items and derives pointCount and angleStep. onSizeChanged derives radius
 * from the view size, and onDraw uses all three after moving the origin to the centre. Drawing
 * happens only with at least three items, in the order grid, labels, then the first, second and
 * third series, so later series paint over earlier ones. Vertex i lies at angle i*angleStep +
 * angleStep/2, with x taken from the sine and y from the cosine, so the first vertex sits half a
 * step from the downward axis.
 */
package com.lannovel.aqi.index.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadarView extends View {

    private int viewWidth;
    private int viewHeight;

    private Paint gridPaint;
    private Paint dataPaint;
    private Paint labelPaint;
    private Paint unitPaint;
    //顶点个数，三角形，四边形，五边形，默认为六边形
    private int pointCount = 6;

    private boolean enabled = true;

    private float radius;
    /**
     * Every series value is divided by this, so a value of 50 plots at half the radius.
     */
    private float maxValue = 100;
    /**
     * 2π divided by pointCount, for example π/3 (60 degrees) for six items.
     */
    private float angleStep;

    private int gridColor = Color.GRAY;
    private int dataColor = 0xff79d4fd;
    private int labelColor = 0xff808080;

    /**
     * Stroke widths are in dp and text sizes in sp. They are converted to pixels on every draw.
     */
    private float gridStrokeWidth = 0.5f;
    private float strokeWidth = 1f;
    private float extraStrokeWidth = 2f;
    private float labelTextSize = 10f;
    private float unitTextSize = 5f;

    /**
     * Keyed by pollutant name and filled once by initLabels, which the constructor reaches through
     * initPaints.
     */
    private Map<String, SpannableString> spannedLabels = new HashMap<>();
    private List<RadarItem> dataList;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 1 dp at density
        // 2.75 gives 3.25, which becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转px
     *
     * @param context 上下文
     * @param spValue sp值
     * @return px值
     */
    public static int spToPx(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * Characters 0 to start keep normal size and characters start to end get half size. For
     * example, "PM10" with 2 and 4 keeps "PM" full size and shrinks "10".
     */
    private SpannableString buildLabel(String content, int start, int end) {
        SpannableString span = new SpannableString(content);
        int to = start;
        span.setSpan(new RelativeSizeSpan(1.0f), 0, to, 0);
        span.setSpan(new RelativeSizeSpan(0.5f), to, end, 0);
        return span;
    }

    private void initLabels() {
        spannedLabels.put("PM2.5", buildLabel("PM2.5", 2, 5));
        spannedLabels.put("PM10", buildLabel("PM10", 2, 4));
        spannedLabels.put("SO2", buildLabel("SO2", 2, 3));
        spannedLabels.put("NO2", buildLabel("NO2", 2, 3));
        spannedLabels.put("O3", buildLabel("O3", 1, 2));
    }

    /**
     * Traces one polygon, scaling each axis by value/maxValue, strokes it opaque, then fills and
     * strokes it again at alpha 128. setColor resets the alpha, so each series starts opaque. The
     * second and third series differ only in getter, colour and fill alpha (200 and 150).
     */
    private void drawFirstSeries(Canvas canvas){
        dataPaint.setColor(Color.parseColor("#FFDB00"));
        dataPaint.setStrokeWidth(dpToPx(getContext(), strokeWidth));
        Path dataPath = new Path();
        dataPath.reset();
        // Reads dataList.get(i) for every i below pointCount, so the list must still hold at least
        // pointCount items at draw time.
        for (int i = 0; i < pointCount; i++) {
            double rate = this.dataList.get(i).getFirstValue() / maxValue;
            float x = (float) (radius * Math.sin(i * angleStep + angleStep / 2) * rate),
                    y = (float) (radius * Math.cos(i * angleStep + angleStep / 2) * rate);
            if (i == 0) {
                dataPath.moveTo(x, y);
            } else {
                dataPath.lineTo(x, y);
            }
        }
        dataPath.close();
        dataPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(dataPath, dataPaint);
        dataPaint.setAlpha(128);
        dataPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(dataPath, dataPaint);
    }

    private void drawSecondSeries(Canvas canvas){
        dataPaint.setColor(Color.parseColor("#8bff2b"));
        dataPaint.setStrokeWidth(dpToPx(getContext(), strokeWidth));
        Path dataPath = new Path();
        dataPath.reset();
        for (int i = 0; i < pointCount; i++) {
            double rate = this.dataList.get(i).getSecondValue() / maxValue;
            float x = (float) (radius * Math.sin(i * angleStep + angleStep / 2) * rate),
                    y = (float) (radius * Math.cos(i * angleStep + angleStep / 2) * rate);
            if (i == 0) {
                dataPath.moveTo(x, y);
            } else {
                dataPath.lineTo(x, y);
            }
        }
        dataPath.close();
        dataPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(dataPath, dataPaint);
        dataPaint.setAlpha(200);
        dataPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(dataPath, dataPaint);
    }

    private void drawThirdSeries(Canvas canvas){
        dataPaint.setColor(Color.parseColor("#13d0e8"));
        dataPaint.setStrokeWidth(dpToPx(getContext(), strokeWidth));
        Path dataPath = new Path();
        dataPath.reset();
        for (int i = 0; i < pointCount; i++) {
            double rate = this.dataList.get(i).getThirdValue() / maxValue;
            float x = (float) (radius * Math.sin(i * angleStep + angleStep / 2) * rate),
                    y = (float) (radius * Math.cos(i * angleStep + angleStep / 2) * rate);
            if (i == 0) {
                dataPath.moveTo(x, y);
            } else {
                dataPath.lineTo(x, y);
            }
        }
        dataPath.close();
        dataPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(dataPath, dataPaint);
        dataPaint.setAlpha(150);
        dataPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(dataPath, dataPaint);
    }

    private boolean hasEnoughData() {
        // With one or two items, onDraw only translates and draws nothing.
        return this.dataList != null && this.dataList.size() >= 3;
    }

    private void initPaints() {
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);

        dataPaint = new Paint();
        dataPaint.setAntiAlias(true);
        dataPaint.setColor(dataColor);
        //设置绘制样式，描边还是填充
        dataPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(labelColor);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setStyle(Paint.Style.FILL);
        unitPaint.setColor(labelColor);

        initLabels();
    }

    /**
     * Draws pointCount concentric polygons spaced radius/(pointCount - 1) apart, from a degenerate
     * ring at the centre out to the outer ring, plus spokes from the centre to each outer vertex.
     * For six items and a radius of 90, the rings sit at 0, 18, 36, 54, 72 and 90 px.
     */
    private void drawGrid(Canvas canvas) {
        canvas.save();
        // This method never undoes the 30-degree rotation, so the labels and series drawn after it
        // share the turn.
        canvas.rotate(30);
        int step = pointCount - 1;
        float subRadius = radius / step;
        DashPathEffect solidEffect = new DashPathEffect(new float[]{0, 0}, 0),
                dashEffect = new DashPathEffect(new float[]{5, 4}, 0);
        gridPaint.setStrokeWidth(dpToPx(getContext(), gridStrokeWidth));
        Path dashPath = new Path(), solidPath = new Path();
        for (int i = 0; i < pointCount; i++) {
            // Set back to dashed at the start of each ring because the spoke drawing switches the
            // paint to the solid effect. The outermost ring is therefore stroked with the solid
            // effect.
            gridPaint.setPathEffect(dashEffect);
            float r = i * subRadius;
            dashPath.reset();
            for (int j = 0; j < pointCount; j++) {
                float x = (float) (r * Math.sin(j * angleStep + angleStep / 2)),
                        y = (float) (r * Math.cos(j * angleStep + angleStep / 2));
                if (j == 0) {
                    dashPath.moveTo(x, y);
                } else {
                    dashPath.lineTo(x, y);
                }
                //最外层
                if (i == pointCount - 1) {
                    // Spokes are drawn only while the outer ring is built, one per vertex.
                    canvas.save();
                    solidPath.reset();
                    solidPath.moveTo(0, 0);
                    solidPath.lineTo(x, y);
                    gridPaint.setPathEffect(solidEffect);
                    canvas.drawPath(solidPath, gridPaint);
                    canvas.restore();
                }
            }
            dashPath.close();
            canvas.drawPath(dashPath, gridPaint);
        }
    }

    /**
     * Labels sit outside the grid at radius + 2*offset raw pixels, not dp. offset is 20 except 18,
     * 12 and 16 for axes 1, 3 and 4, so axis 3's label sits radius + 24 from the centre.
     */
    private void drawLabels(Canvas canvas) {
        labelPaint.setTextSize(spToPx(getContext(), labelTextSize));
        unitPaint.setTextSize(spToPx(getContext(), unitTextSize));
        for (int i = 0; i < pointCount; i++) {
            float offset=20;
            if(i==3){
                offset=12;
            }else{
                if(i==1){
                    offset=18;
                }else if(i==4){
                    offset=16;
                }
            }
            float x = (float) ((radius+2*offset) * Math.sin(i * angleStep + angleStep / 2)),
                    y = (float) ((radius+2*offset) * Math.cos(i * angleStep + angleStep / 2));
            canvas.save();
            // Rotating by -30 around the label point cancels the grid's 30-degree turn, so the
            // text stays level.
            canvas.rotate(-30, x, y);

            String label = dataList.get(i).getLabel();
            // Only the main part's width is used for centring. For example, "PM2.5" with
            // splitIndex 2 draws "PM" centred and "2.5" right after it in unitPaint.
            if (dataList.get(i).splitIndex < 0) {
                canvas.drawText(label, x - labelPaint.measureText(label) / 2, y, labelPaint);
            } else {
                String unit = label.substring(dataList.get(i).splitIndex);
                label = label.substring(0, dataList.get(i).splitIndex);
                float startX = labelPaint.measureText(label);
                canvas.drawText(label, x - startX / 2, y, labelPaint);
                canvas.drawText(unit, x - startX / 2 + startX, y, unitPaint);
            }

            canvas.restore();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Moves the origin to the view centre so every drawing method works around (0, 0).
        canvas.translate(viewWidth / 2, viewHeight / 2);
        if (hasEnoughData()) {
            drawGrid(canvas);
            drawLabels(canvas);
            drawFirstSeries(canvas);
            drawSecondSeries(canvas);
            drawThirdSeries(canvas);
        }
    }

    /**
     * 回调，在view大小发生变化时回调该方法
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Halving is done in integers before the 0.6 factor. For example, w 301 and h 400 give 150
        // * 0.6 = 90 px.
        radius = Math.min(h, w) / 2 * 0.6f;
        viewWidth = w;
        viewHeight = h;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Expects a non-null list. pointCount and angleStep follow its size, and a list with fewer
     * than three items draws nothing.
     */
    public void setDataList(List<RadarItem> dataList) {
        this.dataList=dataList;
        this.pointCount=dataList.size();
        angleStep = (float) (Math.PI * 2 / pointCount);
        invalidate();
    }
}
