/*
 * Draws the y-axis strip of a trend chart: dashed horizontal grid lines and a text label per
 * level, placed to match a linked TrendChartView. Both drawing steps take the content height,
 * grade count and bottom blank from that chart view, so setChartView must be called before the
 * first draw. setData supplies the scale type and label style and then triggers a redraw.
 */
package com.lannovel.aqi.ui.widget.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lannovel.aqi.index.entity.AqiType;

public class TrendYAxisView extends View {

    private TrendChartView chartView;
 
    private Paint gridPaint;
    private TextPaint labelPaint;
 

    /**
     * Field initializers run after the View constructor has stored the context, so dpToPx can read
     * display metrics here.
     */
    private int rightPadding = dpToPx(9);
 
    private int labelOffset = dpToPx(6);

    
    private AqiType aqiType; 

    private boolean shortLabel;

    public TrendYAxisView(Context context) {
        this(context, null);
    }

    public TrendYAxisView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TrendYAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //初始化画笔
        initPaints(context,attrs);
 
    }

    /**
     * 初始化画笔
     */
    private void initPaints(Context context, AttributeSet attrs) {
        //定义虚线
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dpToPx(2), dpToPx(2), },1/*偏移值*/);
        //画网格线用到的画笔
        gridPaint = new Paint();
        gridPaint.reset();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
        gridPaint.setColor(Color.parseColor("#16ffffff"));
        gridPaint.setAntiAlias(true);
        gridPaint.setPathEffect(dashPathEffect);

        //文本画笔
        labelPaint = new TextPaint();
        labelPaint.setColor(Color.parseColor("#465261"));
        labelPaint.setTextSize(dpToPx(11));
        labelPaint.setAntiAlias(true);
    }

 

    private void drawGridLines(Canvas canvas){
        //实例化路径
        Path mPath = new Path();
        //获取曲线内容高度与视图宽度
        int h = chartView.getChartContentHeight(),w = getWidth();

        //每一级的间距
        int perLevelH = h / (chartView.getGradeCount() - 1);
        // Bottom baseline of the chart content, measured up from the view bottom so it lines up
        // with the chart view's own baseline.
        int startY = getHeight() - chartView.getBottomBlankSize();
        //从下往上遍历
        for (int i = 0; i< chartView.getGradeCount() ;i++ ){
            mPath.reset();
            mPath.moveTo(0, startY - perLevelH * i);//此点为线段的起点
            mPath.lineTo(w ,  startY - perLevelH * i);
            canvas.drawPath(mPath, gridPaint);
        }

    }

    private void drawLabels(Canvas canvas) {
        int h = chartView.getChartContentHeight();
        int perLevelH = h / (chartView.getGradeCount() - 1);
        int startY = getHeight() - chartView.getBottomBlankSize();

        int gradeCnt = chartView.getGradeCount();
        // A missing type falls back to a scale value of 1 and is kept, so later draws reuse it.
        if(aqiType == null){
            aqiType = new AqiType(new SpannableString("AQI"),"",1);
        }
        int scale = aqiType.value; //比例

        for (int i = 0; i < gradeCnt; i ++){
            String drawText = AxisScaleHelper.formatAxisLabel(i, scale, shortLabel);
            final float width = labelPaint.measureText(drawText);
            // Right-aligns each label against rightPadding and lifts it by labelOffset so the text
            // sits just above its grid line.
            canvas.drawText(drawText,  getWidth() - rightPadding - width, startY - i * perLevelH - labelOffset,labelPaint);


        }
    }

    /**
     *根据手机的分辨率将dp转成为px
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext()
                .getResources().getDisplayMetrics());
    }

    public void setData(AqiType scale,boolean shortPattern) {
        aqiType = scale;
        shortLabel = shortPattern;
        // Stored values only take effect on the next onDraw, which invalidate schedules.
        invalidate();
    }

 
    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);

        //画网格线
        drawGridLines(canvas);
        //画y轴刻度，刻度之间层级差距相同
        drawLabels(canvas);
    }

    public void setChartView(TrendChartView chartView) {
        this.chartView = chartView;
    }
}
